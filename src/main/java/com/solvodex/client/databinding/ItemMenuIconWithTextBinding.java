/*
 * Inflates or wraps the item_menu_icon_with_text layout and keeps typed references to its
 * MotionLayout root, two image views and a text view. Both inflate overloads end in bind. bind
 * looks up each required child by ID and builds the holder only when all of them are found;
 * otherwise it throws with the resource name of the missing ID. The root MotionLayout is returned
 * by getRoot and is also exposed as motionView.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemMenuIconWithTextBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView dotView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MotionLayout motionView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemMenuIconWithTextBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView dotView, @NonNull AppCompatImageView imageView,
      @NonNull MotionLayout motionView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.imageView = imageView;
    this.motionView = motionView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuIconWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot stays
    // false so the call returns the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.item_menu_icon_with_text, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuIconWithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if dotView is present but imageView is absent, the error reports R.id.imageView.
    missingId: {
      id = R.id.dotView;
      AppCompatImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself is the MotionLayout. A root of another type fails here with
      // ClassCastException instead of the missing-view error.
      MotionLayout motionView = (MotionLayout) rootView;

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMenuIconWithTextBinding((MotionLayout) rootView, dotView, imageView,
          motionView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
