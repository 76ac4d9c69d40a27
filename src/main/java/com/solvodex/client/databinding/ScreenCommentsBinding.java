/*
 * Holds the comments screen's views: a ConstraintLayout root, a chatkit MessageInput, a
 * RecyclerView, a progress FrameLayout and a ToolbarView. Both inflate overloads build the tree
 * and pass its root to bind. bind finds the four children in order and either returns the holder
 * or throws with the name of the first one that is absent.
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
import com.solvodex.client.uikit.toolbar.ToolbarView;
import com.stfalcon.chatkit.messages.MessageInput;

public final class ScreenCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageInput inputView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Only bind calls this, so no holder exists with any view left unresolved.
   */
  private ScreenCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageInput inputView, @NonNull RecyclerView itemsView,
      @NonNull FrameLayout progressView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.itemsView = itemsView;
    this.progressView = progressView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; addView below attaches it
    // separately when the caller asks.
    View root = inflater.inflate(R.layout.screen_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCommentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.inputView;
      // The generic lookup casts to MessageInput here, so a view of another class under this id
      // throws ClassCastException.
      MessageInput inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      // One missing view ends the chain: if progressView is absent, toolbarView is never looked
      // up.
      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ScreenCommentsBinding((ConstraintLayout) rootView, inputView, itemsView,
          progressView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
