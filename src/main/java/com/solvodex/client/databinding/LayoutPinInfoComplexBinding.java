/*
 * Ties the four text views of the layout_pin_info_complex layout (name, permission, role and
 * status) to typed fields under a LinearLayout root. inflate builds the tree and hands its root to
 * bind. bind looks up the four children in the order the fields are declared and throws on the
 * first one it cannot find, so every field of a returned binding holds a view.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class LayoutPinInfoComplexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView permissionView;

  @NonNull
  public final AppCompatTextView roleView;

  @NonNull
  public final AppCompatTextView statusView;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private LayoutPinInfoComplexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView permissionView,
      @NonNull AppCompatTextView roleView, @NonNull AppCompatTextView statusView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.permissionView = permissionView;
    this.roleView = roleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinInfoComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinInfoComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; a non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_pin_info_complex, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinInfoComplexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if roleView and statusView are both absent, the block is left at roleView and
    // statusView is never checked, so the message names roleView.
    missingId: {
      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.permissionView;
      AppCompatTextView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.roleView;
      AppCompatTextView roleView = ViewBindings.findChildViewById(rootView, id);
      if (roleView == null) {
        break missingId;
      }

      id = R.id.statusView;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutPinInfoComplexBinding((LinearLayout) rootView, nameView, permissionView,
          roleView, statusView);
    }
    // Maps the recorded id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
