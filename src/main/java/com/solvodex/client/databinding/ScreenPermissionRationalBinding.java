/*
 * Binds the permission rationale screen: an image, a title, a text and two Material buttons inside
 * a ConstraintLayout root. inflate builds the tree from the layout resource, optionally attaches
 * it to a parent, and then calls bind. bind finds the five children by id and fills the public
 * final fields. A binding is produced only when every child is found, so callers can use each
 * field without a null check; otherwise bind throws and no binding exists.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.google.android.material.button.MaterialButton;

public final class ScreenPermissionRationalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button fields are typed MaterialButton, so the layout must declare these ids with that
   * class or a subclass; any other view type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final MaterialButton permissionCancelButtonView;

  @NonNull
  public final ImageView permissionImageView;

  @NonNull
  public final MaterialButton permissionOkButtonView;

  @NonNull
  public final TextView permissionTextView;

  @NonNull
  public final TextView permissionTitleView;

  private ScreenPermissionRationalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton permissionCancelButtonView, @NonNull ImageView permissionImageView,
      @NonNull MaterialButton permissionOkButtonView, @NonNull TextView permissionTextView,
      @NonNull TextView permissionTitleView) {
    this.rootView = rootView;
    this.permissionCancelButtonView = permissionCancelButtonView;
    this.permissionImageView = permissionImageView;
    this.permissionOkButtonView = permissionOkButtonView;
    this.permissionTextView = permissionTextView;
    this.permissionTitleView = permissionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPermissionRationalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPermissionRationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_permission_rational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPermissionRationalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at any of the five lookups breaks out here with id pointing at that view; for
    // example, if permissionCancelButtonView is absent, the other four are never searched.
    missingId: {
      id = R.id.permissionCancelButtonView;
      MaterialButton permissionCancelButtonView = ViewBindings.findChildViewById(rootView, id);
      if (permissionCancelButtonView == null) {
        break missingId;
      }

      id = R.id.permissionImageView;
      ImageView permissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (permissionImageView == null) {
        break missingId;
      }

      id = R.id.permissionOkButtonView;
      MaterialButton permissionOkButtonView = ViewBindings.findChildViewById(rootView, id);
      if (permissionOkButtonView == null) {
        break missingId;
      }

      id = R.id.permissionTextView;
      TextView permissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTextView == null) {
        break missingId;
      }

      id = R.id.permissionTitleView;
      TextView permissionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleView == null) {
        break missingId;
      }

      return new ScreenPermissionRationalBinding((ConstraintLayout) rootView,
          permissionCancelButtonView, permissionImageView, permissionOkButtonView,
          permissionTextView, permissionTitleView);
    }
    // getResourceName turns the int id into its full resource name, so the error text names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
