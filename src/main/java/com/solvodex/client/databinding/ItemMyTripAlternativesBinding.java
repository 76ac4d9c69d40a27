/*
 * Inflates or wraps the item_my_trip_alternatives layout: a FrameLayout root holding a
 * RecyclerView of items and a plain View line. bind resolves itemsView and then lineView by ID,
 * stopping at the first one absent and throwing a NullPointerException that names it. If both
 * exist, it casts the root to FrameLayout and returns the holder.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemMyTripAlternativesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final View lineView;

  private ItemMyTripAlternativesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemsView, @NonNull View lineView) {
    this.rootView = rootView;
    this.itemsView = itemsView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is attached by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_trip_alternatives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripAlternativesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides the error: if both children are missing, only itemsView is
    // reported, because its lookup runs first.
    missingId: {
      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is typed as plain View, so any view class with this ID is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ItemMyTripAlternativesBinding((FrameLayout) rootView, itemsView, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
