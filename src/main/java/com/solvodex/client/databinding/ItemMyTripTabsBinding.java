/*
 * Wraps the item_my_trip_tabs layout, whose root is a Material TabLayout exposed both by getRoot
 * and as tabsView. inflate loads the layout and bind checks for null and casts the root, with no
 * child lookups.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvodex.client.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemMyTripTabsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabsView;

  private ItemMyTripTabsBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabsView) {
    this.rootView = rootView;
    this.tabsView = tabsView;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_my_trip_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripTabsBinding bind(@NonNull View rootView) {
    // Rejects null, which the cast below would otherwise let through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    TabLayout tabsView = (TabLayout) rootView;

    return new ItemMyTripTabsBinding((TabLayout) rootView, tabsView);
  }
}
