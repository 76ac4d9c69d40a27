/*
 * Wraps the item_text_based_activity layout: a FrameLayout holding a line view, a text container,
 * the text and a show-more label. Both inflate overloads build the tree and delegate to bind,
 * which resolves all four children in a fixed order. A returned binding therefore always has every
 * field set.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemTextBasedActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView showMoreView;

  @NonNull
  public final LinearLayout textContainerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Only bind calls this, after all four views have been found.
   */
  private ItemTextBasedActivityBinding(@NonNull FrameLayout rootView, @NonNull View lineView,
      @NonNull AppCompatTextView showMoreView, @NonNull LinearLayout textContainerView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.showMoreView = showMoreView;
    this.textContainerView = textContainerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBasedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBasedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here. Adding the root to the
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.item_text_based_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBasedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lineView, showMoreView, textContainerView, textView. id always holds the ID of
    // the lookup in progress.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.showMoreView;
      AppCompatTextView showMoreView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreView == null) {
        break missingId;
      }

      // textContainerView is a LinearLayout. If the view with this ID is some other type, the
      // typed assignment throws ClassCastException rather than the missing-view error.
      id = R.id.textContainerView;
      LinearLayout textContainerView = ViewBindings.findChildViewById(rootView, id);
      if (textContainerView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemTextBasedActivityBinding((FrameLayout) rootView, lineView, showMoreView,
          textContainerView, textView);
    }
    // Worked case: if only textView is absent, the first three lookups succeed, id ends as
    // R.id.textView, and the exception names id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
