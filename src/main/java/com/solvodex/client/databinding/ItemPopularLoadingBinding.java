/*
 * Inflates or wraps the item_popular_loading layout: a FrameLayout root holding an image view, a
 * ShimmerFrameLayout and a view under the textView ID. bind looks up imageView, shimmerView and
 * textView in that order and returns the holder only if all three exist. The first absent one ends
 * the lookup and is named in a NullPointerException. The FrameLayout cast on the root comes last.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemPopularLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Typed as plain View rather than a text view, so any view class with the textView ID is
   * accepted.
   */
  @NonNull
  public final View textView;

  private ItemPopularLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull View textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shimmerView = shimmerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, while attachToRoot false returns the inflated view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popular_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which ID is reported. If shimmerView and textView are both missing,
    // the error names R.id.shimmerView.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // The generic lookup takes its type from this declaration, so a view with this ID that is
      // not a ShimmerFrameLayout throws ClassCastException rather than the missing-view error.
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.textView;
      View textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after all three
      // children were found.
      return new ItemPopularLoadingBinding((FrameLayout) rootView, imageView, shimmerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
