/*
 * Holds typed references to the views of the outcoming chat image item: a ConstraintLayout root, a
 * CardView around the image, and the image view. Either inflate overload loads that layout and
 * hands its root to bind, and bind can also be used on a root inflated elsewhere. bind resolves
 * the card first and the image second, and builds the holder only if both are present. Otherwise
 * it throws, naming the first missing id.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemChatImageOutcomingBinding implements ViewBinding {
    /**
     * The item root, exposed through getRoot and set by casting bind's argument to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView imageContainerView;

    @NonNull
    public final AppCompatImageView imageView;

    private ItemChatImageOutcomingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageContainerView,
                                          @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageContainerView = imageContainerView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatImageOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageOutcomingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is left to addView below, so bind
        // receives the item root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_image_outcoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatImageOutcomingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id at the failed lookup. For example, if
        // imageContainerView is found but imageView is not, the message names imageView.
        missingId:
        {
            id = R.id.imageContainerView;
            CardView imageContainerView = ViewBindings.findChildViewById(rootView, id);
            if (imageContainerView == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemChatImageOutcomingBinding((ConstraintLayout) rootView, imageContainerView, imageView);
        }
        // Maps the numeric id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
