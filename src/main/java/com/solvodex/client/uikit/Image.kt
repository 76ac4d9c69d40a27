/*
 * Marker type for images that can be written to a Parcel, such as ResourceImage.
 */
package com.solvodex.client.uikit

import android.os.Parcelable

interface Image : Parcelable
