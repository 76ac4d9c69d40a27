/*
 * Binds the find-trip search layout: a ConstraintLayout root with a nested buttonsView container,
 * a description text view, a RecyclerView, two MaterialButtons named leftView and rightView, a
 * progress FrameLayout and a ToolbarView. inflate builds the tree and bind resolves the seven
 * children one by one. bind builds the holder only when every lookup returns a view and throws
 * otherwise.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.toolbar.ToolbarView;
import com.google.android.material.button.MaterialButton;

public final class ScreenFindTripSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final MaterialButton leftView;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final MaterialButton rightView;

  @NonNull
  public final ToolbarView toolbarView;

  private ScreenFindTripSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsView, @NonNull AppCompatTextView descriptionView,
      @NonNull RecyclerView itemsView, @NonNull MaterialButton leftView,
      @NonNull FrameLayout progressView, @NonNull MaterialButton rightView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.descriptionView = descriptionView;
    this.itemsView = itemsView;
    this.leftView = leftView;
    this.progressView = progressView;
    this.rightView = rightView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFindTripSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attach false; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFindTripSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the new layout root, which bind needs; with true the
    // inflater would hand back parent instead.
    View root = inflater.inflate(R.layout.screen_find_trip_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFindTripSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Seven checks run in the order buttonsView, descriptionView, itemsView, leftView,
      // progressView, rightView, toolbarView. If itemsView and toolbarView are both absent, the
      // error names itemsView and the later four are never searched.
      id = R.id.buttonsView;
      ConstraintLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      // leftView and rightView share the MaterialButton type but are found by separate ids, so
      // each must exist on its own.
      id = R.id.leftView;
      MaterialButton leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rightView;
      MaterialButton rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ScreenFindTripSearchBinding((ConstraintLayout) rootView, buttonsView,
          descriptionView, itemsView, leftView, progressView, rightView, toolbarView);
    }
    // id still holds the value set by the step that broke out, so getResourceName resolves that
    // view's name, for example "<package>:id/leftView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
