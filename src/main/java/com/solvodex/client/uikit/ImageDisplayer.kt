/*
 * Contract for showing a possibly null Image in a given ImageView.
 */
package com.solvodex.client.uikit

import android.widget.ImageView

interface ImageDisplayer {

    fun displayImage(image: Image?, to: ImageView)

}
