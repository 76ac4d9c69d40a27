/*
 * Binds an image slider inflated into a container the caller supplies. Its views are a
 * RecyclerView of items, an overlay image, a label, and a LinearLayout control row with left and
 * right image views, a control label and a caption. inflate attaches the layout to the given
 * parent and binds that parent, so getRoot returns the container itself. bind resolves all eight
 * child views by id in a fixed order and builds the binding only when each one is present;
 * otherwise it throws, naming the first id that is missing.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class UikitLayoutImageSliderBinding implements ViewBinding {
  /**
   * Holds the parent container rather than a view from the layout, which is why its type is plain
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView controlCaptionView;

  @NonNull
  public final AppCompatTextView controlLabelView;

  @NonNull
  public final AppCompatImageView controlLeftView;

  @NonNull
  public final AppCompatImageView controlRightView;

  /**
   * Each control field is found anywhere under rootView; bind does not check that those views
   * actually sit inside controlView.
   */
  @NonNull
  public final LinearLayout controlView;

  /**
   * Only exposed here; the binding sets nothing on this RecyclerView, so any items come from code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatImageView overlayImageView;

  private UikitLayoutImageSliderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView controlCaptionView, @NonNull AppCompatTextView controlLabelView,
      @NonNull AppCompatImageView controlLeftView, @NonNull AppCompatImageView controlRightView,
      @NonNull LinearLayout controlView, @NonNull RecyclerView itemsView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatImageView overlayImageView) {
    this.rootView = rootView;
    this.controlCaptionView = controlCaptionView;
    this.controlLabelView = controlLabelView;
    this.controlLeftView = controlLeftView;
    this.controlRightView = controlRightView;
    this.controlView = controlView;
    this.itemsView = itemsView;
    this.labelView = labelView;
    this.overlayImageView = overlayImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because both the inflation and the returned binding's
    // root depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, after which parent is passed to bind as the root to search.
    inflater.inflate(R.layout.uikit_layout_image_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitLayoutImageSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order here decides the reported id: if controlLeftView and overlayImageView were both
      // absent, the exception would name controlLeftView.
      id = R.id.controlCaptionView;
      AppCompatTextView controlCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (controlCaptionView == null) {
        break missingId;
      }

      id = R.id.controlLabelView;
      AppCompatTextView controlLabelView = ViewBindings.findChildViewById(rootView, id);
      if (controlLabelView == null) {
        break missingId;
      }

      id = R.id.controlLeftView;
      AppCompatImageView controlLeftView = ViewBindings.findChildViewById(rootView, id);
      if (controlLeftView == null) {
        break missingId;
      }

      id = R.id.controlRightView;
      AppCompatImageView controlRightView = ViewBindings.findChildViewById(rootView, id);
      if (controlRightView == null) {
        break missingId;
      }

      id = R.id.controlView;
      LinearLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.overlayImageView;
      AppCompatImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field of the result is
      // non-null.
      return new UikitLayoutImageSliderBinding(rootView, controlCaptionView, controlLabelView,
          controlLeftView, controlRightView, controlView, itemsView, labelView, overlayImageView);
    }
    // Converts the numeric id left by the failed step into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
