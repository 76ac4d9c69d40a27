/*
 * Wraps the item_row layout: a ConstraintLayout holding a divider, start and end images, main and
 * end texts, and a LinearLayout container. The inflate overloads create the tree and pass it to
 * bind, which resolves all six children in a fixed order. No binding is returned unless every
 * child exists, so each public field is non-null once an instance exists.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final AppCompatImageView endImageView;

  @NonNull
  public final AppCompatTextView endTextView;

  @NonNull
  public final AppCompatImageView startImageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so instances come only from bind, after every child has been verified.
   */
  private ItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout endContainer, @NonNull AppCompatImageView endImageView,
      @NonNull AppCompatTextView endTextView, @NonNull AppCompatImageView startImageView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.endContainer = endContainer;
    this.endImageView = endImageView;
    this.endTextView = endTextView;
    this.startImageView = startImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view itself. The manual addView keeps attachment separate from
    // layout-param resolution, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dividerView, endContainer, endImageView, endTextView, startImageView, textView.
    // The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.endContainer;
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      // Worked case: if dividerView and endContainer exist but endImageView does not, the break
      // leaves id as R.id.endImageView, and the exception names that ID. The later views are never
      // looked up.
      id = R.id.endImageView;
      AppCompatImageView endImageView = ViewBindings.findChildViewById(rootView, id);
      if (endImageView == null) {
        break missingId;
      }

      id = R.id.endTextView;
      AppCompatTextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.startImageView;
      AppCompatImageView startImageView = ViewBindings.findChildViewById(rootView, id);
      if (startImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRowBinding((ConstraintLayout) rootView, dividerView, endContainer, endImageView,
          endTextView, startImageView, textView);
    }
    // Reached only through a break. At this point id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
