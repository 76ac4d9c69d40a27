/*
 * Holds typed references to the big loading card's views, so callers can reach its plain View
 * blocks, its Space and its shimmer container directly. The inflate overloads inflate that layout
 * and hand the root to bind, or a caller can pass an already inflated root to bind directly. bind
 * resolves the seven child ids in a fixed order and builds the holder only when every one is
 * found. Otherwise it throws, naming the first id that could not be found. The root is kept
 * private and exposed through getRoot.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemActivityCardBigLoadingBinding implements ViewBinding {
    /**
     * The root of the layout, kept private and returned by getRoot; bind casts the passed view to
     * FrameLayout, so this is the same object given to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View captionView;

    @NonNull
    public final View description0View;

    @NonNull
    public final View description1View;

    @NonNull
    public final View description2View;

    /**
     * Declared as a Space, so the layout reserves room here but this view draws nothing.
     */
    @NonNull
    public final Space imageView;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final View titleView;

    private ItemActivityCardBigLoadingBinding(@NonNull FrameLayout rootView, @NonNull View captionView,
                                              @NonNull View description0View, @NonNull View description1View,
                                              @NonNull View description2View, @NonNull Space imageView,
                                              @NonNull ShimmerFrameLayout shimmerView, @NonNull View titleView) {
        this.rootView = rootView;
        this.captionView = captionView;
        this.description0View = description0View;
        this.description1View = description1View;
        this.description2View = description2View;
        this.imageView = imageView;
        this.shimmerView = shimmerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityCardBigLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is detached and
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityCardBigLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root.
        // Attaching is done separately below, so bind always receives the layout root and not the
        // parent. When attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.item_activity_card_big_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityCardBigLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that failed. For example, if captionView is found but description0View is
        // not, the exception names description0View and the later ids are never checked.
        missingId:
        {
            id = R.id.captionView;
            View captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.description0View;
            View description0View = ViewBindings.findChildViewById(rootView, id);
            if (description0View == null) {
                break missingId;
            }

            id = R.id.description1View;
            View description1View = ViewBindings.findChildViewById(rootView, id);
            if (description1View == null) {
                break missingId;
            }

            id = R.id.description2View;
            View description2View = ViewBindings.findChildViewById(rootView, id);
            if (description2View == null) {
                break missingId;
            }

            id = R.id.imageView;
            Space imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.titleView;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ItemActivityCardBigLoadingBinding((FrameLayout) rootView, captionView, description0View,
                    description1View, description2View, imageView, shimmerView, titleView);
        }
        // Turns the numeric id into its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
