/*
 * Binds the tour details screen, whose FrameLayout root holds fourteen child views: a toolbar, a
 * TabLayout and singleTabView, the itemsView and selectedActivitiesView lists, headerView and
 * headerPickerView, dimView, mapButtonView, a tooltip card with its icon and text, and
 * bottomSheetView with its CoordinatorLayout container. inflate creates the tree from the layout
 * resource and passes it to bind. bind looks up every child in turn and stores each one in a
 * public final field. A binding exists only when all fourteen lookups succeed; the first missing
 * view stops the search and is named in the thrown exception.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.tab_layout.TabLayout;
import com.solvodex.client.uikit.toolbar.ToolbarView;
import com.google.android.material.card.MaterialCardView;

public final class ScreenTourDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final LinearLayout bottomSheetView;

  /**
   * dimView and headerPickerView are typed as plain View, so any view type in the layout satisfies
   * them; the other fields require their declared class or a subclass.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final View headerPickerView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final AppCompatTextView mapButtonView;

  /**
   * The two RecyclerView fields are separate views found under different ids, so setting up one
   * list leaves the other untouched.
   */
  @NonNull
  public final RecyclerView selectedActivitiesView;

  @NonNull
  public final AppCompatTextView singleTabView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatImageView tooltipIconView;

  @NonNull
  public final AppCompatTextView tooltipTextView;

  @NonNull
  public final MaterialCardView tooltipView;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * was found; the parameter order must match the call at the end of bind.
   */
  private ScreenTourDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout bottomSheetContainer, @NonNull LinearLayout bottomSheetView,
      @NonNull View dimView, @NonNull View headerPickerView, @NonNull FrameLayout headerView,
      @NonNull RecyclerView itemsView, @NonNull AppCompatTextView mapButtonView,
      @NonNull RecyclerView selectedActivitiesView, @NonNull AppCompatTextView singleTabView,
      @NonNull TabLayout tabLayout, @NonNull ToolbarView toolbarView,
      @NonNull AppCompatImageView tooltipIconView, @NonNull AppCompatTextView tooltipTextView,
      @NonNull MaterialCardView tooltipView) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetView = bottomSheetView;
    this.dimView = dimView;
    this.headerPickerView = headerPickerView;
    this.headerView = headerView;
    this.itemsView = itemsView;
    this.mapButtonView = mapButtonView;
    this.selectedActivitiesView = selectedActivitiesView;
    this.singleTabView = singleTabView;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.tooltipIconView = tooltipIconView;
    this.tooltipTextView = tooltipTextView;
    this.tooltipView = tooltipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation, and the result is the layout's own
    // root, which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.screen_tour_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTourDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups follow in a fixed order; for example, if tabLayout is absent, the first
    // nine succeed, id is left at R.id.tabLayout, and toolbarView and the three tooltip views are
    // never searched.
    missingId: {
      id = R.id.bottomSheetContainer;
      CoordinatorLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheetView;
      LinearLayout bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.dimView;
      // A view with this id that is rootView itself would not be found, because only the views
      // below rootView are searched.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.headerPickerView;
      View headerPickerView = ViewBindings.findChildViewById(rootView, id);
      if (headerPickerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.mapButtonView;
      AppCompatTextView mapButtonView = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonView == null) {
        break missingId;
      }

      id = R.id.selectedActivitiesView;
      RecyclerView selectedActivitiesView = ViewBindings.findChildViewById(rootView, id);
      if (selectedActivitiesView == null) {
        break missingId;
      }

      id = R.id.singleTabView;
      AppCompatTextView singleTabView = ViewBindings.findChildViewById(rootView, id);
      if (singleTabView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tooltipIconView;
      AppCompatImageView tooltipIconView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconView == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      AppCompatTextView tooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      id = R.id.tooltipView;
      MaterialCardView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout comes after all the lookups, so a layout with a
      // different root type fails with a ClassCastException only once every child has been found.
      return new ScreenTourDetailsBinding((FrameLayout) rootView, bottomSheetContainer,
          bottomSheetView, dimView, headerPickerView, headerView, itemsView, mapButtonView,
          selectedActivitiesView, singleTabView, tabLayout, toolbarView, tooltipIconView,
          tooltipTextView, tooltipView);
    }
    // This is reached only by a break from the block above, with id holding the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
