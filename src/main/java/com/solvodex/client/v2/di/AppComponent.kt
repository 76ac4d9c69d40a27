/*
 * Holds the app-wide SharedFactory; reading it before assignment throws.
 */
package com.solvodex.client.v2.di

object AppComponent : Any() {
    lateinit var factory: SharedFactory
}
