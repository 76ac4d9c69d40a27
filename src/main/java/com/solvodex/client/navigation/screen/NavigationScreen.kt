package com.solvodex.client.navigation.screen

import android.os.Parcelable

/**
 * All screens should be inherited from this class
 */
abstract class NavigationScreen : Parcelable {

    /**
     * The default key is the fully qualified class name, so all instances of one class share a
     * key. The !! throws for anonymous or local classes, which have no qualified name.
     */
    open fun getScreenKey(): String = this::class.qualifiedName!!
}
