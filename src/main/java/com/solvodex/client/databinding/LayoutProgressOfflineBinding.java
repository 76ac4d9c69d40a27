/*
 * Ties the views of the layout_progress_offline layout to typed fields: a ProgressBar and a text
 * view found by id, plus the root itself as progressView. bind looks up the two children in order
 * and throws on the first absent one. progressView is cast from the root rather than looked up, so
 * it cannot be the one reported missing. inflate builds the tree and then calls bind on its root.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class LayoutProgressOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressTextView;

  /**
   * Refers to the same object as the private root, so the root is reachable both by this name and
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout progressView;

  /**
   * Private, so construction goes through bind alone.
   */
  private LayoutProgressOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressTextView,
      @NonNull ConstraintLayout progressView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_progress_offline, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If progressBar is absent, the block is left before progressTextView is checked, and the
    // message names progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      AppCompatTextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id is recorded for it; a root of another
      // type throws ClassCastException.
      ConstraintLayout progressView = (ConstraintLayout) rootView;

      return new LayoutProgressOfflineBinding((ConstraintLayout) rootView, progressBar,
          progressTextView, progressView);
    }
    // Converts the recorded id to a name such as com.solvodex.client:id/progressTextView for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
