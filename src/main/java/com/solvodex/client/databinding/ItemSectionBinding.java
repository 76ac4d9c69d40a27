/*
 * Wraps the item_section layout, whose root is a single AppCompatTextView. That view is exposed
 * both as the root and as textView.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solvodex.client.R;

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemSectionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and it requires the parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // This explicit null check gives a clear "rootView" message, because the binding has no ID
    // lookup that would report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so setting text on it changes the same object that getRoot()
    // returns.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemSectionBinding((AppCompatTextView) rootView, textView);
  }
}
