/*
 * Binds a layout whose only view is a FragmentContainerView, exposing it both as the root and as
 * playerView. There are no child lookups, so bind only checks for null and casts.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solvodex.client.R;

public final class ScreenYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView playerView;

  private ScreenYoutubePlayerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenYoutubePlayerBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java, so without this check the result
    // would carry null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the player container, so both fields refer to the same object; a root of
    // any other type throws ClassCastException here.
    FragmentContainerView playerView = (FragmentContainerView) rootView;

    return new ScreenYoutubePlayerBinding((FragmentContainerView) rootView, playerView);
  }
}
