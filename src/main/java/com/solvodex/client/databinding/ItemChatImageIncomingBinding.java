/*
 * Holds typed references to the views of the incoming chat image item: a ConstraintLayout root
 * containing a CardView that frames an image view. The inflate overloads load that layout and end
 * in bind, and bind also accepts a root inflated elsewhere. bind finds the card and then the image
 * by id, and builds the holder only if both exist. Otherwise it throws, naming the missing id.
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

public final class ItemChatImageIncomingBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView imageContainerView;

    @NonNull
    public final AppCompatImageView imageView;

    private ItemChatImageIncomingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageContainerView,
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
    public static ItemChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root matching layout params, while addView below handles
        // attachment so bind gets the item root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_image_incoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatImageIncomingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still set to what was searched. For example, a
        // missing imageContainerView stops at the first lookup, so imageView is never searched.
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

            // Reached only when both views exist; the cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new ItemChatImageIncomingBinding((ConstraintLayout) rootView, imageContainerView, imageView);
        }
        // Converts the int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
