/*
 * Wraps a chat date layout whose root is itself the text view, so bind just checks and casts the
 * root instead of searching for children.
 */
package com.solvodex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solvodex.client.R;

import java.util.Objects;

public final class ItemChatDateBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView dateView;

    private ItemChatDateBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView dateView) {
        this.rootView = rootView;
        this.dateView = dateView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        // Same object as dateView.
        return rootView;
    }

    @NonNull
    public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attachToParent true makes addView attach the
        // root and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatDateBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the layout root is not an AppCompatTextView.
        AppCompatTextView dateView = (AppCompatTextView) rootView;

        // The single view serves as both root and dateView, so the two fields point at one object.
        return new ItemChatDateBinding(dateView, dateView);
    }
}
