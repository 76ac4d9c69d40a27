/*
 * Wraps the item_row_details layout: a ConstraintLayout with a divider, a label and a value text,
 * all required. The inflate overloads create the tree and hand it to bind, which finds each child
 * by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemRowDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemRowDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.labelView = labelView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, with attachToRoot false, gives the root parent-aware layout params.
    // The parent is still not changed unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs. Any failed lookup jumps past the constructor call to
    // the error path.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // textView is checked last. If labelView is also missing, the error names labelView instead.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRowDetailsBinding((ConstraintLayout) rootView, dividerView, labelView, textView);
    }
    // getResourceName yields the package:type/name form, so a missing label reports a name ending
    // in id/labelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
