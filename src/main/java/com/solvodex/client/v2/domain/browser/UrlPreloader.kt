/*
 * The target that BrowserInteractorImpl hands lists of URLs to for preloading.
 */
package com.solvodex.client.v2.domain.browser

interface UrlPreloader {
    fun preload(urls: List<String>)
}
