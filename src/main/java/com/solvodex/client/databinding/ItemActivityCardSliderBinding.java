/*
 * Holds typed references to the slider card's views, under a CardView root, so callers can reach
 * its texts, images and overline area without repeated lookups. Both inflate overloads load the
 * slider layout and finish in bind. bind can also be called on a root inflated elsewhere. bind
 * checks seven child ids in order and builds the holder only when every one is found. The first
 * missing id causes a NullPointerException carrying that id's resource name.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemActivityCardSliderBinding implements ViewBinding {
    /**
     * The card itself, exposed only through getRoot; bind casts the passed root to CardView to
     * fill it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView captionView;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * A FrameLayout, unlike the text views beside it, holding the area around the overline;
     * overlineView is looked up on its own id.
     */
    @NonNull
    public final FrameLayout overlineCaptionView;

    @NonNull
    public final AppCompatTextView overlineView;

    /**
     * Separate from imageView; each image view has its own required id.
     */
    @NonNull
    public final AppCompatImageView rightIconView;

    @NonNull
    public final AppCompatTextView titleView;

    private ItemActivityCardSliderBinding(@NonNull CardView rootView, @NonNull AppCompatTextView captionView,
                                          @NonNull AppCompatTextView descriptionView,
                                          @NonNull AppCompatImageView imageView,
                                          @NonNull FrameLayout overlineCaptionView,
                                          @NonNull AppCompatTextView overlineView,
                                          @NonNull AppCompatImageView rightIconView,
                                          @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.captionView = captionView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.overlineCaptionView = overlineCaptionView;
        this.overlineView = overlineView;
        this.rightIconView = rightIconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityCardSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityCardSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so bind
        // receives the card root rather than the parent. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_activity_card_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityCardSliderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id that failed. For
        // example, a layout lacking overlineView fails after captionView, descriptionView,
        // imageView and overlineCaptionView are found, and rightIconView and titleView are never
        // checked.
        missingId:
        {
            id = R.id.captionView;
            AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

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

            id = R.id.overlineCaptionView;
            FrameLayout overlineCaptionView = ViewBindings.findChildViewById(rootView, id);
            if (overlineCaptionView == null) {
                break missingId;
            }

            id = R.id.overlineView;
            AppCompatTextView overlineView = ViewBindings.findChildViewById(rootView, id);
            if (overlineView == null) {
                break missingId;
            }

            id = R.id.rightIconView;
            AppCompatImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
            if (rightIconView == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the cast throws ClassCastException if
            // the root is not a CardView.
            return new ItemActivityCardSliderBinding((CardView) rootView, captionView, descriptionView, imageView,
                    overlineCaptionView, overlineView, rightIconView, titleView);
        }
        // Converts the int id into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
