// Stand-in for a YouTube player library, which is not served here: it holds the video id and shows a black surface.
package com.solvodex.stubs.youtube

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class YouTubePlayerFragment : Fragment() {

    val videoId: String get() = requireArguments().getString(ARG_VIDEO_ID)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(Color.BLACK) }

    companion object {
        private const val ARG_VIDEO_ID = "video_id"

        fun newInstance(videoId: String): YouTubePlayerFragment =
            YouTubePlayerFragment().apply { arguments = bundleOf(ARG_VIDEO_ID to videoId) }
    }
}
