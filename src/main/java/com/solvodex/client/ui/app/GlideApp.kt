package com.solvodex.client.ui.app

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

// The entry point that Glide's annotation processor would generate for the app's Glide module.
object GlideApp {

    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(view: View): RequestManager = Glide.with(view)
}
