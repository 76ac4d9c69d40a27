/*
 * Wraps the item_state_small layout: a LinearLayout with an image, a title, a subtitle and a
 * button, all required. The inflate overloads create the tree and delegate to bind, which finds
 * the children by ID in a fixed order. bind either returns a complete binding or throws naming the
 * first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.google.android.material.button.MaterialButton;

public final class ItemStateSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView subTitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The constructor is private, so every instance passes through bind's checks.
   */
  private ItemStateSmallBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView subTitleView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.imageView = imageView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be supplied, since addView is called on it.
    View root = inflater.inflate(R.layout.item_state_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateSmallBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order: buttonView, imageView, subTitleView, titleView. A null result breaks out
    // immediately, so later views are not searched.
    missingId: {
      id = R.id.buttonView;
      MaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Worked case: with buttonView and imageView present but subTitleView missing, id becomes
      // R.id.subTitleView, and that is the name shown in the exception.
      id = R.id.subTitleView;
      AppCompatTextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemStateSmallBinding((LinearLayout) rootView, buttonView, imageView, subTitleView,
          titleView);
    }
    // getResourceName converts the numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
