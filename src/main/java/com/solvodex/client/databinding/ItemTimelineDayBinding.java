/*
 * Ties the child views of the item_timeline_day layout to typed fields, so callers can reach each
 * one without their own lookups. inflate builds the view tree and hands its root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind looks up eight children by id in
 * a fixed order and stops at the first one it cannot find, so an instance exists only when every
 * field holds a view. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemTimelineDayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final FrameLayout circleView;

  @NonNull
  public final AppCompatTextView endTextView;

  @NonNull
  public final AppCompatTextView numberView;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final View topLineView;

  /**
   * Private, so every instance comes from bind, after each argument has been found.
   */
  private ItemTimelineDayBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLineView,
      @NonNull AppCompatImageView circleImageView, @NonNull FrameLayout circleView,
      @NonNull AppCompatTextView endTextView, @NonNull AppCompatTextView numberView,
      @NonNull Guideline startGuideLine, @NonNull AppCompatTextView textView,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.circleImageView = circleImageView;
    this.circleView = circleView;
    this.endTextView = endTextView;
    this.numberView = numberView;
    this.startGuideLine = startGuideLine;
    this.textView = textView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_timeline_day, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if circleView is absent, the block is left with id holding R.id.circleView, and
    // the five lookups after it are never run.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      AppCompatImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.circleView;
      FrameLayout circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.endTextView;
      AppCompatTextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.numberView;
      AppCompatTextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemTimelineDayBinding((ConstraintLayout) rootView, bottomLineView,
          circleImageView, circleView, endTextView, numberView, startGuideLine, textView,
          topLineView);
    }
    // getResourceName gives the id's full name in the form package:id/entry, so the message reads
    // "Missing required view with ID: com.solvodex.client:id/circleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
