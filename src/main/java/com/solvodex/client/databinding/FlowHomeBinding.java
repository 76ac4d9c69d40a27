/*
 * Holds typed references to the home flow layout under a LinearLayout root: a BottomView, a
 * BottomViewShadow, a FrameLayout and a FragmentContainerView. bind resolves the four children by
 * id in a fixed order and constructs the holder only when all are present, otherwise throwing with
 * the first missing id's name. The inflate methods create the view tree and then call bind.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.solvodex.client.uikit.bottom_navigation.BottomView;
import com.solvodex.client.uikit.bottom_view_shadow.BottomViewShadow;

public final class FlowHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomView bottomView;

  @NonNull
  public final BottomViewShadow bottomViewContainer;

  @NonNull
  public final FrameLayout bottomWrapperView;

  @NonNull
  public final FragmentContainerView containerView;

  private FlowHomeBinding(@NonNull LinearLayout rootView, @NonNull BottomView bottomView,
      @NonNull BottomViewShadow bottomViewContainer, @NonNull FrameLayout bottomWrapperView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.bottomViewContainer = bottomViewContainer;
    this.bottomWrapperView = bottomWrapperView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true the view
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottomView, bottomViewContainer, bottomWrapperView, containerView; the first
    // absent one leaves its id in id, and getResourceName turns it into the full
    // package:type/entry name for the exception.
    missingId: {
      id = R.id.bottomView;
      // findChildViewById searches below the root only, not the root view itself.
      BottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottomViewContainer;
      BottomViewShadow bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null) {
        break missingId;
      }

      id = R.id.bottomWrapperView;
      FrameLayout bottomWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapperView == null) {
        break missingId;
      }

      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FlowHomeBinding((LinearLayout) rootView, bottomView, bottomViewContainer,
          bottomWrapperView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
