/*
 * Holds the assistant screen's views: a ConstraintLayout root, a fragment container named
 * chatLegacyContainer, a progress FrameLayout and a ToolbarView. bind is the single place that
 * resolves them, checking each id in turn. Both inflate overloads end in bind, so every instance
 * has all three children set.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.toolbar.ToolbarView;

public final class ScreenAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView chatLegacyContainer;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private; the only caller is bind, which calls it after each argument has been found non-null.
   */
  private ScreenAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chatLegacyContainer, @NonNull FrameLayout progressView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.chatLegacyContainer = chatLegacyContainer;
    this.progressView = progressView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the new root. So attach stays
    // false, bind receives the layout's own root, and addView attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAssistantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.chatLegacyContainer;
      FragmentContainerView chatLegacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatLegacyContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // findChildViewById is generic, so this assignment casts to ToolbarView, and a view with
      // this id but another class throws ClassCastException.
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ScreenAssistantBinding((ConstraintLayout) rootView, chatLegacyContainer,
          progressView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
