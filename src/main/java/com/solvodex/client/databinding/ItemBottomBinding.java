/*
 * Holds typed references to a bottom item layout with a ConstraintLayout root and three children:
 * a dot image, an icon and a text label. The inflate overloads inflate that layout and pass the
 * root to bind, which can also wrap a root inflated elsewhere. bind looks the three ids up in
 * order and builds the holder only when all exist. Otherwise it throws with the resource name of
 * the first one missing.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The dot is an AppCompatImageView while the icon below is a plain ImageView, so each is typed
     * as the layout declares it.
     */
    @NonNull
    public final AppCompatImageView itemDotView;

    @NonNull
    public final ImageView itemIconView;

    @NonNull
    public final AppCompatTextView itemTextView;

    private ItemBottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView itemDotView,
                              @NonNull ImageView itemIconView, @NonNull AppCompatTextView itemTextView) {
        this.rootView = rootView;
        this.itemDotView = itemDotView;
        this.itemIconView = itemIconView;
        this.itemTextView = itemTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent provides layout params only; addView below attaches when asked, so bind
        // always sees the item root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block keeps id at the failed lookup. For example, if itemDotView
        // exists but itemIconView does not, the exception names itemIconView and itemTextView is
        // never searched.
        missingId:
        {
            id = R.id.itemDotView;
            AppCompatImageView itemDotView = ViewBindings.findChildViewById(rootView, id);
            if (itemDotView == null) {
                break missingId;
            }

            id = R.id.itemIconView;
            ImageView itemIconView = ViewBindings.findChildViewById(rootView, id);
            if (itemIconView == null) {
                break missingId;
            }

            id = R.id.itemTextView;
            AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemTextView == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemBottomBinding((ConstraintLayout) rootView, itemDotView, itemIconView, itemTextView);
        }
        // Maps the int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
