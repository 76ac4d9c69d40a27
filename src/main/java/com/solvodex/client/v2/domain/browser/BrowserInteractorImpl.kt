/*
 * Forwards preload requests to the current preloader, or queues them in order without duplicates
 * until one is set, which then receives the whole queue at once.
 */
package com.solvodex.client.v2.domain.browser

class BrowserInteractorImpl : BrowserInteractor {

    private val pendingUrls = LinkedHashSet<String>()

    override var preloader: UrlPreloader? = null
        set(value) {
            field = value
            if (value != null && pendingUrls.isNotEmpty()) {
                value.preload(pendingUrls.toList())
                pendingUrls.clear()
            }
        }

    override fun preload(urls: List<String>) {
        preloader?.preload(urls) ?: pendingUrls.addAll(urls)
    }
}
