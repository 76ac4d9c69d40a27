/*
 * Wraps the find-trip screen layout, exposing its ConstraintLayout root and five children: a
 * nested ConstraintLayout named buttonsView, a description text view, a TextInputLayout, a
 * MaterialButton named rightView and a ToolbarView. The inflate overloads produce the tree, and
 * bind resolves each child by id in a fixed order. A holder therefore exists only when all five
 * are present.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.toolbar.ToolbarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ScreenFindTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout so callers can treat this child as a container. It is distinct from
   * the root, which stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final TextInputLayout inputLayoutView;

  @NonNull
  public final MaterialButton rightView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so code outside this class obtains holders only through inflate or bind.
   */
  private ScreenFindTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsView, @NonNull AppCompatTextView descriptionView,
      @NonNull TextInputLayout inputLayoutView, @NonNull MaterialButton rightView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.buttonsView = buttonsView;
    this.descriptionView = descriptionView;
    this.inputLayoutView = inputLayoutView;
    this.rightView = rightView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFindTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, and the new root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFindTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root rather than parent. Attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_find_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFindTripBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      id = R.id.inputLayoutView;
      TextInputLayout inputLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutView == null) {
        break missingId;
      }

      // rightView is looked up after inputLayoutView, so with both missing the error names
      // inputLayoutView.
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

      // All five children were found; the root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ScreenFindTripBinding((ConstraintLayout) rootView, buttonsView, descriptionView,
          inputLayoutView, rightView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
