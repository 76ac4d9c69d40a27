/*
 * Binds the tour activity details screen, whose ConstraintLayout root holds a toolbar, a
 * RecyclerView list, a BottomBarView, a FrameLayout wrapper and a BottomViewShadow container.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and then
 * calls bind. bind finds the five children in a fixed order and either returns a binding holding
 * all of them or throws an exception naming the first id it could not find.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.bottom_bar.BottomBarView;
import com.solvodex.client.uikit.bottom_view_shadow.BottomViewShadow;
import com.solvodex.client.uikit.toolbar.ToolbarView;

public final class ScreenTourActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the BottomViewShadow found under R.id.bottomBarContainerView; like the other
   * view fields it is set once in the constructor and is never null after bind returns.
   */
  @NonNull
  public final BottomViewShadow bottomBarContainerView;

  @NonNull
  public final BottomBarView bottomBarView;

  @NonNull
  public final FrameLayout bottomBarWrapperView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ToolbarView toolbarView;

  private ScreenTourActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomViewShadow bottomBarContainerView, @NonNull BottomBarView bottomBarView,
      @NonNull FrameLayout bottomBarWrapperView, @NonNull RecyclerView itemsView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.bottomBarContainerView = bottomBarContainerView;
    this.bottomBarView = bottomBarView;
    this.bottomBarWrapperView = bottomBarWrapperView;
    this.itemsView = itemsView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTourActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTourActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root itself, which bind
    // needs; attaching happens separately below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.screen_tour_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTourActivityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups search the children of rootView, not rootView itself, and run in field order;
    // each one sets id before searching, so a break leaves the failed id behind for the message.
    missingId: {
      id = R.id.bottomBarContainerView;
      BottomViewShadow bottomBarContainerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainerView == null) {
        break missingId;
      }

      id = R.id.bottomBarView;
      BottomBarView bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.bottomBarWrapperView;
      FrameLayout bottomBarWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarWrapperView == null) {
        break missingId;
      }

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

      return new ScreenTourActivityDetailsBinding((ConstraintLayout) rootView,
          bottomBarContainerView, bottomBarView, bottomBarWrapperView, itemsView, toolbarView);
    }
    // This is reached only through a break, so the exception is thrown only when one of the five
    // views is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
