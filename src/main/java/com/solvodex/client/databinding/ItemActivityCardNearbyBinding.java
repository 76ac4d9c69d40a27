/*
 * Holds typed references to the views of the nearby activity card, whose root is a CardView, so
 * callers can reach its texts, images and button directly. The two inflate overloads inflate that
 * layout and pass the root to bind, and bind can also wrap a view inflated elsewhere. bind looks
 * up the nine child views in a fixed order. It stops at the first absent one and throws with its
 * resource name, so a holder is built only when every view exists. All fields are final, so a
 * binding always points at the views it was built from.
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
import com.google.android.material.button.MaterialButton;

public final class ItemActivityCardNearbyBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Container, label and button are resolved as three separate views, so each can be shown,
     * hidden or changed on its own.
     */
    @NonNull
    public final FrameLayout buttonContainerView;

    @NonNull
    public final AppCompatTextView buttonTextView;

    @NonNull
    public final MaterialButton buttonView;

    @NonNull
    public final AppCompatTextView captionView;

    @NonNull
    public final AppCompatTextView descriptionView;

    /**
     * Frame around imageView; the two are looked up separately, so both ids must be present in the
     * layout.
     */
    @NonNull
    public final FrameLayout imageContainerView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * A second image view, separate from imageView, with its own required id.
     */
    @NonNull
    public final AppCompatImageView rightIconView;

    @NonNull
    public final AppCompatTextView titleView;

    private ItemActivityCardNearbyBinding(@NonNull CardView rootView, @NonNull FrameLayout buttonContainerView,
                                          @NonNull AppCompatTextView buttonTextView, @NonNull MaterialButton buttonView,
                                          @NonNull AppCompatTextView captionView, @NonNull AppCompatTextView descriptionView,
                                          @NonNull FrameLayout imageContainerView, @NonNull AppCompatImageView imageView,
                                          @NonNull AppCompatImageView rightIconView,
                                          @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.buttonContainerView = buttonContainerView;
        this.buttonTextView = buttonTextView;
        this.buttonView = buttonView;
        this.captionView = captionView;
        this.descriptionView = descriptionView;
        this.imageContainerView = imageContainerView;
        this.imageView = imageView;
        this.rightIconView = rightIconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityCardNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root comes back detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityCardNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root suitable layout params, while
        // attachment is left to addView below so bind gets the card root itself. A true
        // attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_activity_card_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityCardNearbyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was
        // absent. For example, if buttonContainerView and buttonTextView are found but buttonView
        // is not, id equals R.id.buttonView, and the six later lookups are skipped.
        missingId:
        {
            id = R.id.buttonContainerView;
            FrameLayout buttonContainerView = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainerView == null) {
                break missingId;
            }

            id = R.id.buttonTextView;
            AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
            if (buttonTextView == null) {
                break missingId;
            }

            id = R.id.buttonView;
            MaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }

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

            id = R.id.imageContainerView;
            FrameLayout imageContainerView = ViewBindings.findChildViewById(rootView, id);
            if (imageContainerView == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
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

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a CardView.
            return new ItemActivityCardNearbyBinding((CardView) rootView, buttonContainerView, buttonTextView,
                    buttonView, captionView, descriptionView, imageContainerView, imageView, rightIconView, titleView);
        }
        // getResourceName maps the int id back to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
