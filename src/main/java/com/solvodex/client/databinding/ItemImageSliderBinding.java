/*
 * Gives typed access to the item_image_slider layout, whose root is an ImageSliderView and is the
 * only view this binding holds. Both inflate overloads build the view tree and then hand it to
 * bind, which checks for null and casts.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvodex.client.R;
import com.solvodex.client.uikit.image_slider.ImageSliderView;

public final class ItemImageSliderBinding implements ViewBinding {
  @NonNull
  private final ImageSliderView rootView;

  private ItemImageSliderBinding(@NonNull ImageSliderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageSliderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can resolve the root's layout
    // params against it without adding the view. The view is added only when attachToParent is
    // true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an ImageSliderView, this cast throws ClassCastException, so bind only
    // accepts views inflated from this layout or views with the same root type.
    return new ItemImageSliderBinding((ImageSliderView) rootView);
  }
}
