/*
 * Binds a tab strip inflated into a container the caller supplies and exposes the single TabLayout
 * found under it. inflate attaches the layout to parent and binds parent, so getRoot returns that
 * container. bind throws, naming the id, when the TabLayout cannot be found.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.google.android.material.tabs.TabLayout;

public final class UikitLayoutTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabsView;

  private UikitLayoutTabBinding(@NonNull View rootView, @NonNull TabLayout tabsView) {
    this.rootView = rootView;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views are added to it and it becomes
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit_layout_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitLayoutTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabsView;
      // With only one lookup, any failure reports tabsView.
      TabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      return new UikitLayoutTabBinding(rootView, tabsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
