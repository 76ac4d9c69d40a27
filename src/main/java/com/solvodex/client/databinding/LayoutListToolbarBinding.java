/*
 * Ties the layout_list_toolbar layout's RecyclerView and ToolbarView children to typed fields,
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind, and bind
 * finds the two children by id in order, throwing on the first one it cannot find. A returned
 * instance therefore always holds both views.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.toolbar.ToolbarView;

public final class LayoutListToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so only bind constructs instances, after both lookups succeed.
   */
  private LayoutListToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.itemsView = itemsView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_list_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If itemsView is absent, the block is left before toolbarView is checked, so the message
    // names only itemsView.
    missingId: {
      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a ConstraintLayout.
      return new LayoutListToolbarBinding((ConstraintLayout) rootView, itemsView, toolbarView);
    }
    // Turns the recorded id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
