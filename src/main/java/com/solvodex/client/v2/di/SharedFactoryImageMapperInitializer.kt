/*
 * Zero-argument builder returning a new AndroidImageMapper on each call.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.ui.image.AndroidImageMapper

internal object SharedFactoryImageMapperInitializer : () -> AndroidImageMapper {
    override fun invoke() = AndroidImageMapper()
}
