/*
 * A document link, also exposed unchanged as url.
 */
package com.solvodex.client.v2.domain.model

data class Document(
    val link: String
) {
    val url: String
        get() = link
}
