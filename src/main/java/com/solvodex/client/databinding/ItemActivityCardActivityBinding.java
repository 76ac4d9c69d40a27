/*
 * Holds typed references to one card item layout: a CardView root with a title, a description, a
 * main image and a left icon. inflate with a parent uses it for layout params and attaches only on
 * request. bind resolves the four children by id and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemActivityCardActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView leftIconView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemActivityCardActivityBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView leftIconView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.leftIconView = leftIconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout params from a parent, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added by hand, so parent must
    // not be null then.
    View root = inflater.inflate(R.layout.item_activity_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCardActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run descriptionView, imageView, leftIconView, titleView, so the reported id is the
    // earliest missing one in that order.
    missingId: {
      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leftIconView;
      AppCompatImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a CardView as the layout's root.
      return new ItemActivityCardActivityBinding((CardView) rootView, descriptionView, imageView,
          leftIconView, titleView);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
