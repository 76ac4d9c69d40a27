// Replacement for ChatKit (com.stfalcon.chatkit), written from this project's calls.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Loads an author's avatar URL into the incoming messages' avatar view. */
public interface ImageLoader {

    void loadImage(ImageView imageView, String url);
}
