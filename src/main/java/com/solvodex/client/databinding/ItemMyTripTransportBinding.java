/*
 * Inflates or wraps the item_my_trip_transport layout, a ConstraintLayout whose seven required
 * children are two guidelines, top and bottom line views, a circle image, a main image and a text
 * view. bind looks them up in a fixed order, from bottomGuideline through topLineView, and returns
 * the holder only once all seven exist. The first absent ID stops the lookup and is named in the
 * thrown NullPointerException. The root is cast to ConstraintLayout only at the end, so a wrong
 * root type surfaces as ClassCastException only when every child is present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemMyTripTransportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final AppCompatImageView circleView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View topLineView;

  private ItemMyTripTransportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View bottomLineView,
      @NonNull AppCompatImageView circleView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView, @NonNull Guideline topGuideline,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.bottomLineView = bottomLineView;
    this.circleView = circleView;
    this.imageView = imageView;
    this.textView = textView;
    this.topGuideline = topGuideline;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, while attachToRoot false makes the call return the inflated
    // view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_trip_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripTransportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which ID the error reports. With circleView and textView both absent,
    // the block exits at circleView, and id still holds R.id.circleView.
    missingId: {
      id = R.id.bottomGuideline;
      // findChildViewById is generic, so the Guideline type comes from this declaration. A view of
      // another class with this ID throws ClassCastException instead of counting as missing.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      // Both line views are typed as plain View, so any view class with these IDs is accepted.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.circleView;
      AppCompatImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      return new ItemMyTripTransportBinding((ConstraintLayout) rootView, bottomGuideline,
          bottomLineView, circleView, imageView, textView, topGuideline, topLineView);
    }
    // Only reached through a break, so id is always the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
