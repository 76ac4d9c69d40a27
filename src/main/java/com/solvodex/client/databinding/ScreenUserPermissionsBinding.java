/*
 * Binds the user-permissions screen layout to typed fields for its views. The fields cover a
 * toolbar, location and notification rows that each have a switch, and a location warning with an
 * icon, texts and a button. Both inflate overloads end in bind, and a caller can also pass a root
 * it has already inflated to bind directly. bind looks up sixteen child views by resource id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first id it could not find.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.toolbar.ToolbarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ScreenUserPermissionsBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it, and it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind calls the
   * constructor only after all of its lookups have returned a view.
   */
  @NonNull
  public final MaterialTextView locationSubTitleView;

  @NonNull
  public final FrameLayout locationSwitchContainerView;

  @NonNull
  public final SwitchMaterial locationSwitchView;

  @NonNull
  public final MaterialTextView locationTitleView;

  @NonNull
  public final ConstraintLayout locationView;

  @NonNull
  public final AppCompatImageView locationWarningIconView;

  @NonNull
  public final MaterialTextView locationWarningSubTitleView;

  @NonNull
  public final MaterialTextView locationWarningTitleView;

  @NonNull
  public final MaterialButton locationWarningToSettingsView;

  @NonNull
  public final ConstraintLayout locationWarningView;

  @NonNull
  public final MaterialTextView notificationSubTitleView;

  @NonNull
  public final FrameLayout notificationSwitchContainerView;

  @NonNull
  public final SwitchMaterial notificationSwitchView;

  @NonNull
  public final MaterialTextView notificationTitleView;

  @NonNull
  public final ConstraintLayout notificationView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references as given.
   */
  private ScreenUserPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView locationSubTitleView,
      @NonNull FrameLayout locationSwitchContainerView, @NonNull SwitchMaterial locationSwitchView,
      @NonNull MaterialTextView locationTitleView, @NonNull ConstraintLayout locationView,
      @NonNull AppCompatImageView locationWarningIconView,
      @NonNull MaterialTextView locationWarningSubTitleView,
      @NonNull MaterialTextView locationWarningTitleView,
      @NonNull MaterialButton locationWarningToSettingsView,
      @NonNull ConstraintLayout locationWarningView,
      @NonNull MaterialTextView notificationSubTitleView,
      @NonNull FrameLayout notificationSwitchContainerView,
      @NonNull SwitchMaterial notificationSwitchView, @NonNull MaterialTextView notificationTitleView,
      @NonNull ConstraintLayout notificationView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.locationSubTitleView = locationSubTitleView;
    this.locationSwitchContainerView = locationSwitchContainerView;
    this.locationSwitchView = locationSwitchView;
    this.locationTitleView = locationTitleView;
    this.locationView = locationView;
    this.locationWarningIconView = locationWarningIconView;
    this.locationWarningSubTitleView = locationWarningSubTitleView;
    this.locationWarningTitleView = locationWarningTitleView;
    this.locationWarningToSettingsView = locationWarningToSettingsView;
    this.locationWarningView = locationWarningView;
    this.notificationSubTitleView = notificationSubTitleView;
    this.notificationSwitchContainerView = notificationSwitchContainerView;
    this.notificationSwitchView = notificationSwitchView;
    this.notificationTitleView = notificationTitleView;
    this.notificationView = notificationView;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the same view that bind received, so attaching the screen means attaching this
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ScreenUserPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * inflated view.
   */
  @NonNull
  public static ScreenUserPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching, so attachment happens only in the step below.
    View root = inflater.inflate(R.layout.screen_user_permissions, parent, false);
    if (attachToParent) {
      // Added after inflation so bind always receives the layout's own root rather than the
      // parent, whatever attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: the lookups search beneath it, and the final cast expects
   * it to be a LinearLayout.
   */
  @NonNull
  public static ScreenUserPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so the order decides what is reported; if both locationView
      // and toolbarView were absent, the error would name locationView.
      id = R.id.locationSubTitleView;
      // findChildViewById returns null instead of throwing, which lets each failed step fall
      // through to the shared error path after the block.
      MaterialTextView locationSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (locationSubTitleView == null) {
        break missingId;
      }

      id = R.id.locationSwitchContainerView;
      FrameLayout locationSwitchContainerView = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitchContainerView == null) {
        break missingId;
      }

      id = R.id.locationSwitchView;
      SwitchMaterial locationSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitchView == null) {
        break missingId;
      }

      id = R.id.locationTitleView;
      MaterialTextView locationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleView == null) {
        break missingId;
      }

      id = R.id.locationView;
      ConstraintLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.locationWarningIconView;
      AppCompatImageView locationWarningIconView = ViewBindings.findChildViewById(rootView, id);
      if (locationWarningIconView == null) {
        break missingId;
      }

      id = R.id.locationWarningSubTitleView;
      MaterialTextView locationWarningSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (locationWarningSubTitleView == null) {
        break missingId;
      }

      id = R.id.locationWarningTitleView;
      MaterialTextView locationWarningTitleView = ViewBindings.findChildViewById(rootView, id);
      if (locationWarningTitleView == null) {
        break missingId;
      }

      id = R.id.locationWarningToSettingsView;
      MaterialButton locationWarningToSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (locationWarningToSettingsView == null) {
        break missingId;
      }

      id = R.id.locationWarningView;
      ConstraintLayout locationWarningView = ViewBindings.findChildViewById(rootView, id);
      if (locationWarningView == null) {
        break missingId;
      }

      id = R.id.notificationSubTitleView;
      MaterialTextView notificationSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubTitleView == null) {
        break missingId;
      }

      id = R.id.notificationSwitchContainerView;
      FrameLayout notificationSwitchContainerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchContainerView == null) {
        break missingId;
      }

      id = R.id.notificationSwitchView;
      SwitchMaterial notificationSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchView == null) {
        break missingId;
      }

      id = R.id.notificationTitleView;
      MaterialTextView notificationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      ConstraintLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ScreenUserPermissionsBinding((LinearLayout) rootView, locationSubTitleView,
          locationSwitchContainerView, locationSwitchView, locationTitleView, locationView,
          locationWarningIconView, locationWarningSubTitleView, locationWarningTitleView,
          locationWarningToSettingsView, locationWarningView, notificationSubTitleView,
          notificationSwitchContainerView, notificationSwitchView, notificationTitleView,
          notificationView, toolbarView);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.solvodex.client:id/toolbarView when toolbarView is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
