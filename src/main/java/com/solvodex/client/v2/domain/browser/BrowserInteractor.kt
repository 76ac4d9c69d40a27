package com.solvodex.client.v2.domain.browser

interface BrowserInteractor {

    // set by the activity that holds the Custom Tabs connection
    var preloader: UrlPreloader?

    fun preload(urls: List<String>)
}
