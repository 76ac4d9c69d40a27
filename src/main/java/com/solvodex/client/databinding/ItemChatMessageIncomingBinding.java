/*
 * Holds typed references to the views of the incoming chat message item: a FrameLayout root with
 * three text views for the creator, the message and the time. The inflate overloads inflate that
 * layout and then call bind, and bind can also wrap a root inflated elsewhere. bind finds the
 * three ids in order and builds the holder only when all are present. Otherwise it throws with the
 * resource name of the first missing view.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodex.client.R;

public final class ItemChatMessageIncomingBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting its argument to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each of the three text views has its own required id, so a layout lacking any of them cannot
     * be bound.
     */
    @NonNull
    public final AppCompatTextView creatorView;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final AppCompatTextView timeView;

    private ItemChatMessageIncomingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView creatorView,
                                           @NonNull AppCompatTextView messageView,
                                           @NonNull AppCompatTextView timeView) {
        this.rootView = rootView;
        this.creatorView = creatorView;
        this.messageView = messageView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMessageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params to the root; addView below attaches when asked, so
        // bind always gets the message root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_message_incoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMessageIncomingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still naming the absent view. For example, if
        // creatorView and messageView are found but timeView is not, the exception names timeView.
        missingId:
        {
            id = R.id.creatorView;
            AppCompatTextView creatorView = ViewBindings.findChildViewById(rootView, id);
            if (creatorView == null) {
                break missingId;
            }

            id = R.id.messageView;
            AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.timeView;
            AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            // Reached only when all three text views exist; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ItemChatMessageIncomingBinding((FrameLayout) rootView, creatorView, messageView, timeView);
        }
        // Turns the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
