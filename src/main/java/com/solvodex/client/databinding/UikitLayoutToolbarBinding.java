/*
 * Binds a toolbar inflated into a container the caller supplies. It exposes nine views: back,
 * logo, search-back and search-clear image views, a title, a search input, a RecyclerView menu,
 * and header and search ConstraintLayouts. inflate attaches the layout to parent and binds parent,
 * so getRoot is that container. bind resolves each view by id in a fixed order and throws, naming
 * the first one missing. The class sets no visibility, listeners or adapters; it only holds the
 * final references.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.google.android.material.textview.MaterialTextView;

public final class UikitLayoutToolbarBinding implements ViewBinding {
  /**
   * The caller's container, which is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backButtonView;

  /**
   * headerView and searchView are looked up independently of the views inside them; bind does not
   * check which views are nested in which.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final RecyclerView menuView;

  @NonNull
  public final AppCompatImageView searchBackButtonView;

  @NonNull
  public final AppCompatImageView searchClearButtonView;

  @NonNull
  public final AppCompatEditText searchInputView;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final MaterialTextView titleView;

  private UikitLayoutToolbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView backButtonView, @NonNull ConstraintLayout headerView,
      @NonNull AppCompatImageView logoView, @NonNull RecyclerView menuView,
      @NonNull AppCompatImageView searchBackButtonView,
      @NonNull AppCompatImageView searchClearButtonView, @NonNull AppCompatEditText searchInputView,
      @NonNull ConstraintLayout searchView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
    this.headerView = headerView;
    this.logoView = logoView;
    this.menuView = menuView;
    this.searchBackButtonView = searchBackButtonView;
    this.searchClearButtonView = searchClearButtonView;
    this.searchInputView = searchInputView;
    this.searchView = searchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always inflates into parent, so parent is both the inflation target and what getRoot() later
   * returns.
   */
  @NonNull
  public static UikitLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches at once. Calling this twice on one parent adds a second copy of the toolbar views,
    // and bind then finds only one copy for each id.
    inflater.inflate(R.layout.uikit_layout_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitLayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in order: back button, header, logo, menu, search back, search clear, input,
      // search container, title. If logoView and titleView were both missing, logoView would be
      // reported.
      id = R.id.backButtonView;
      AppCompatImageView backButtonView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonView == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.logoView;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.menuView;
      RecyclerView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.searchBackButtonView;
      AppCompatImageView searchBackButtonView = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButtonView == null) {
        break missingId;
      }

      id = R.id.searchClearButtonView;
      AppCompatImageView searchClearButtonView = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButtonView == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      AppCompatEditText searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, so the constructor receives only non-null
      // views.
      return new UikitLayoutToolbarBinding(rootView, backButtonView, headerView, logoView, menuView,
          searchBackButtonView, searchClearButtonView, searchInputView, searchView, titleView);
    }
    // id still holds the value from the failed lookup, which getResourceName converts to its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing any of the nine views fails when
    // bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
