/*
 * Ties the views of the layout_error layout to typed fields. Four of them (the retry button, two
 * text views and an image) are looked up by id in order, and bind fails on the first absent one.
 * errorView is the root itself, cast to ConstraintLayout rather than looked up, so it can never be
 * reported missing. Callers either inflate the layout through inflate or pass an already-inflated
 * root to bind.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton errorRetryView;

  @NonNull
  public final AppCompatTextView errorTextView;

  /**
   * Refers to the same object as the private root, so callers can reach the root by this name as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView subTitleView;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton errorRetryView, @NonNull AppCompatTextView errorTextView,
      @NonNull ConstraintLayout errorView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView subTitleView) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.errorTextView = errorTextView;
    this.errorView = errorView;
    this.imageView = imageView;
    this.subTitleView = subTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root; any parent given only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if errorTextView is absent, the block is left with id set to R.id.errorTextView
    // and the imageView and subTitleView lookups never run.
    missingId: {
      id = R.id.errorRetryView;
      MaterialButton errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // No id is recorded because this is the root and cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      AppCompatTextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      return new LayoutErrorBinding((ConstraintLayout) rootView, errorRetryView, errorTextView,
          errorView, imageView, subTitleView);
    }
    // Produces a name such as com.solvodex.client:id/subTitleView from the recorded id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
