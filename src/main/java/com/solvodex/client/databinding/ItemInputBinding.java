/*
 * Gives typed access to the item_input layout, whose root is a TextInputLayout and is the only
 * view this binding holds. The inflate overloads create the tree, attach it only when asked, and
 * then delegate to bind.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvodex.client.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  private ItemInputBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Otherwise addView below throws before
    // bind is reached.
    View root = inflater.inflate(R.layout.item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other kind of view fails this cast with ClassCastException. A null root was already
    // rejected above with the message "rootView".
    return new ItemInputBinding((TextInputLayout) rootView);
  }
}
