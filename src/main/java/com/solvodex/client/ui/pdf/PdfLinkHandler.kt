/*
 * Handles taps on PDF links: a non-empty URI goes to the callback, otherwise a destination page
 * index scrolls the same viewer to that page.
 */
package com.solvodex.client.ui.pdf

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.model.LinkTapEvent

class PdfLinkHandler(private val pdfView: PDFView,
                     private val onLink: (String) -> Unit) : LinkHandler {

    override fun handleLinkEvent(event: LinkTapEvent) {
        val uri = event.link.uri
        val page = event.link.destPageIdx
        // A URI takes precedence when a link carries both.
        if (!uri.isNullOrEmpty()) {
            onLink(uri)
        } else if (page != null) {
            pdfView.jumpTo(page)
        }
    }
}
