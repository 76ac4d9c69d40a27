/*
 * Binds a bottom bar whose views are inflated directly into a container the caller supplies: title
 * and caption text views plus center and end buttons. inflate always attaches the views to the
 * parent and then binds the parent itself, so getRoot returns that container and not a view the
 * layout created. bind finds the four children by id and throws, naming the first one that is
 * absent.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.google.android.material.button.MaterialButton;

public final class UikitLayoutBottomBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container the caller passed, not a fixed layout
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView captionView;

  @NonNull
  public final MaterialButton centerButtonView;

  @NonNull
  public final MaterialButton endButtonView;

  @NonNull
  public final AppCompatTextView titleView;

  private UikitLayoutBottomBarBinding(@NonNull View rootView,
      @NonNull AppCompatTextView captionView, @NonNull MaterialButton centerButtonView,
      @NonNull MaterialButton endButtonView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.centerButtonView = centerButtonView;
    this.endButtonView = endButtonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflating because the views are added straight into parent, and parent also
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the next step binds
    // parent rather than a separate root.
    inflater.inflate(R.layout.uikit_layout_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitLayoutBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order caption, center button, end button, title; if both buttons were
      // missing, the error would name centerButtonView.
      id = R.id.captionView;
      AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.centerButtonView;
      MaterialButton centerButtonView = ViewBindings.findChildViewById(rootView, id);
      if (centerButtonView == null) {
        break missingId;
      }

      id = R.id.endButtonView;
      MaterialButton endButtonView = ViewBindings.findChildViewById(rootView, id);
      if (endButtonView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new UikitLayoutBottomBarBinding(rootView, captionView, centerButtonView,
          endButtonView, titleView);
    }
    // id still holds the value from the step that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
