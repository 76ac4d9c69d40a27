/*
 * Holds typed references to the legacy chat screen's views under a ConstraintLayout root: a
 * message list and input, a progress bar, and a connection-error block with its text and a
 * reconnect button. bind looks up six children by id in order and throws naming the first missing
 * one. topLayout is not looked up but taken from the root itself, so getRoot and topLayout return
 * the same object. inflate creates the tree and delegates to bind.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class FragmentChatLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectionErrorLayout;

  @NonNull
  public final TextView connectionErrorText;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reconnectButton;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private FragmentChatLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectionErrorLayout, @NonNull TextView connectionErrorText,
      @NonNull MessageInput input, @NonNull MessagesList messagesList,
      @NonNull ProgressBar progressBar, @NonNull Button reconnectButton,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.connectionErrorLayout = connectionErrorLayout;
    this.connectionErrorText = connectionErrorText;
    this.input = input;
    this.messagesList = messagesList;
    this.progressBar = progressBar;
    this.reconnectButton = reconnectButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true the view
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLegacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run connectionErrorLayout, connectionErrorText, input, messagesList, progressBar,
    // reconnectButton; if only progressBar is absent, id is R.id.progressBar at the break and the
    // exception names it.
    missingId: {
      id = R.id.connectionErrorLayout;
      // findChildViewById searches the root's descendants, not the root itself, so the root could
      // not be found by this search.
      LinearLayout connectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorLayout == null) {
        break missingId;
      }

      id = R.id.connectionErrorText;
      TextView connectionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorText == null) {
        break missingId;
      }

      id = R.id.input;
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reconnectButton;
      Button reconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (reconnectButton == null) {
        break missingId;
      }

      // The root layout itself is the top layout.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      // Both casts require the layout root to be a ConstraintLayout.
      return new FragmentChatLegacyBinding((ConstraintLayout) rootView, connectionErrorLayout,
          connectionErrorText, input, messagesList, progressBar, reconnectButton, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
