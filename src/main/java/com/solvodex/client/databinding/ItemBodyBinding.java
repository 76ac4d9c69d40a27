/*
 * Wraps a layout whose root is itself a single text view, so bind needs no child lookup and only
 * checks and casts the root.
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

public final class ItemBodyBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textView;

    private ItemBodyBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        // Returns the same object as textView.
        return rootView;
    }

    @NonNull
    public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment is done by addView below, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the layout root is not an AppCompatTextView.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        // The same view fills both the root and textView, so getRoot() and textView refer to one
        // object.
        return new ItemBodyBinding(textView, textView);
    }
}
