/*
 * Binds the app screen's FrameLayout root to two children: a FragmentContainerView and a
 * FrameLayout named progressView. Callers create a holder with either inflate overload or pass an
 * existing view to bind. Either way both children must be found, or an exception is thrown before
 * any holder exists.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ScreenAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final FrameLayout progressView;

  private ScreenAppBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull FrameLayout progressView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // containerView is checked before progressView, so when both are absent the error names
      // containerView.
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ScreenAppBinding((FrameLayout) rootView, containerView, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a missing progressView gives "Missing
    // required view with ID: <package>:id/progressView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
