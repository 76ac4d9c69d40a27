/*
 * Two extensions install an alpha shimmer on a ShimmerFrameLayout, each with a one-second cycle
 * and a base alpha of 0.4.
 */
package com.solvodex.client.uikit.shimmer

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.setDefaultShimmer() = setShimmer(
    Shimmer.AlphaHighlightBuilder()
        .setAutoStart(true)
        .setDuration(1000)
        .setBaseAlpha(0.4f)
        .setHighlightAlpha(0.8f)
        .build()
)

/**
 * Without auto-start, this shimmer runs only once it is started explicitly, and its highlight
 * alpha is 0.6 instead of 0.8.
 */
fun ShimmerFrameLayout.setContentShimmer() = setShimmer(
    Shimmer.AlphaHighlightBuilder()
        .setAutoStart(false)
        .setDuration(1000)
        .setBaseAlpha(0.4f)
        .setHighlightAlpha(0.6f)
        .build()
)
