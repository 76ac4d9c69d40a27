/*
 * Wraps the item_row_two_lines layout: a ConstraintLayout with a divider, start and end images, a
 * title and a body text. Inflation leads into bind, which resolves the five children in a fixed
 * order. Because bind throws on the first missing view, every field of a returned binding is
 * non-null.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemRowTwoLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView endImageView;

  @NonNull
  public final AppCompatImageView startImageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, and only after all five lookups succeeded.
   */
  private ItemRowTwoLinesBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull AppCompatImageView endImageView, @NonNull AppCompatImageView startImageView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.endImageView = endImageView;
    this.startImageView = startImageView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attachment happens in the next
    // step, and only on request.
    View root = inflater.inflate(R.layout.item_row_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTwoLinesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order: dividerView, endImageView, startImageView, textView, titleView. id tracks the
    // current one for the error message.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.endImageView;
      AppCompatImageView endImageView = ViewBindings.findChildViewById(rootView, id);
      if (endImageView == null) {
        break missingId;
      }

      id = R.id.startImageView;
      AppCompatImageView startImageView = ViewBindings.findChildViewById(rootView, id);
      if (startImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // titleView is looked up last. A layout lacking both textView and titleView is reported as
      // missing textView.
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemRowTwoLinesBinding((ConstraintLayout) rootView, dividerView, endImageView,
          startImageView, textView, titleView);
    }
    // Worked case: if startImageView is absent, id holds R.id.startImageView here and the
    // exception text ends with id/startImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
