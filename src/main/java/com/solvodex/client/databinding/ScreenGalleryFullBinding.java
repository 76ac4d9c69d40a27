/*
 * Binds the full-screen gallery layout: inflate turns the layout resource into a view tree, and
 * bind finds the image slider and the toolbar inside it and stores them with the FrameLayout root.
 * Callers use inflate when they need a new tree and bind when the tree already exists. Both paths
 * end in bind, which either returns a binding with every field filled or throws.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.image_slider.ImageSliderView;
import com.solvodex.client.uikit.toolbar.ToolbarView;

public final class ScreenGalleryFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageSliderView imageSliderView;

  @NonNull
  public final ToolbarView toolbarView;

  private ScreenGalleryFullBinding(@NonNull FrameLayout rootView,
      @NonNull ImageSliderView imageSliderView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.imageSliderView = imageSliderView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGalleryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGalleryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root gets layout parameters from it, and attaching is
    // left to the next step, so when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.screen_gallery_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGalleryFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageSliderView;
      ImageSliderView imageSliderView = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ScreenGalleryFullBinding((FrameLayout) rootView, imageSliderView, toolbarView);
    }
    // id still holds the lookup that failed, so the message names that view; for example, if the
    // slider was found but the toolbar was not, the message names toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
