/*
 * Binds a layout made of a single AppCompatTextView, which serves both as the root and as
 * tooltipTextView. Every inflate path ends in bind, which does no child lookups, only a null check
 * and a cast.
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

public final class TooltipTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tooltipTextView;

  private TooltipTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tooltipTextView) {
    this.rootView = rootView;
    this.tooltipTextView = tooltipTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_text, parent, false);
    // parent must be non-null when attachToParent is true; when it is false, the view comes back
    // detached and the caller chooses where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tooltipTextView are the same object; a root of another view type throws
    // ClassCastException.
    AppCompatTextView tooltipTextView = (AppCompatTextView) rootView;

    return new TooltipTextBinding((AppCompatTextView) rootView, tooltipTextView);
  }
}
