/*
 * Ties the six child views of the item_timeline_day_content layout to typed fields. It uses the
 * same inflate-then-bind path as the other bindings here: inflate creates the tree, and bind
 * resolves each child by id. The root must be a FrameLayout. bind checks the children in
 * declaration order and throws on the first one that is absent, so a returned instance never has
 * an empty field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemTimelineDayContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bodyView;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final CardView imageContainerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView subTitleView;

  /**
   * Private, so only bind can build an instance, and only after every view was found.
   */
  private ItemTimelineDayContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bodyView, @NonNull AppCompatTextView footerView,
      @NonNull CardView imageContainerView, @NonNull AppCompatImageView imageView,
      @NonNull View lineView, @NonNull AppCompatTextView subTitleView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.imageContainerView = imageContainerView;
    this.imageView = imageView;
    this.lineView = lineView;
    this.subTitleView = subTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDayContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; a non-null parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_timeline_day_content, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDayContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if bodyView and imageView are both absent, the block is left at the first
    // lookup and the message names only bodyView.
    missingId: {
      id = R.id.bodyView;
      AppCompatTextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.footerView;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.imageContainerView;
      CardView imageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      AppCompatTextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ItemTimelineDayContentBinding((FrameLayout) rootView, bodyView, footerView,
          imageContainerView, imageView, lineView, subTitleView);
    }
    // Resolves the recorded numeric id to a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
