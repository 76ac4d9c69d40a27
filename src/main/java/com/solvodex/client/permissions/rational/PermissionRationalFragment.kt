/*
 * Shows a permission rationale screen built from a RationalData and sends the user's choice back
 * to the caller through the Fragment Result API, using the caller's request key. newInstance
 * flattens the icon, title, message and optional button labels into the fragment arguments.
 * onViewCreated reads them back and hides any button whose label is missing. Each button, and the
 * back press, posts a bundle whose result_key holds either result_ok or result_cancel. Callers
 * read that bundle with isOk or isCancel, because the key and values are private.
 */
package com.solvodex.client.permissions.rational

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvodex.client.R
import com.solvodex.client.databinding.ScreenPermissionRationalBinding
import com.solvodex.client.uikit.applyInsetsPadding

class PermissionRationalFragment : Fragment(R.layout.screen_permission_rational) {

    companion object {
        /**
         * controlTag becomes the request key for the fragment result. A null ok or cancel label is
         * left out of the arguments entirely, so onViewCreated can hide that button with a
         * containsKey check.
         */
        fun newInstance(controlTag: String, rational: RationalData): PermissionRationalFragment {
            return PermissionRationalFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_REQUEST_KEY, controlTag)
                    putInt(EXTRA_IMAGE, rational.icon)
                    putString(EXTRA_TITLE, rational.title)
                    putString(EXTRA_MESSAGE, rational.message)
                    if (rational.ok != null)
                        putString(EXTRA_OK, rational.ok)
                    if (rational.cancel != null)
                        putString(EXTRA_CANCEL, rational.cancel)
                }
            }
        }

        fun isOk(bundle: Bundle): Boolean {
            // Returns false when result_key is absent, so for an unrelated bundle both isOk and
            // isCancel are false.
            return bundle.getString(RESULT_KEY)?.let { it == RESULT_OK } ?: false
        }

        fun isCancel(bundle: Bundle): Boolean {
            return bundle.getString(RESULT_KEY)?.let { it == RESULT_CANCEL } ?: false
        }

        /**
         * newInstance writes these argument keys and onViewCreated reads them. Renaming one side
         * alone leaves the view reading null text or a 0 image id.
         */
        private const val EXTRA_REQUEST_KEY = "extra_request_key"
        private const val EXTRA_IMAGE = "extra_image"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_MESSAGE = "extra_message"
        private const val EXTRA_OK = "extra_ok"
        private const val EXTRA_CANCEL = "extra_cancel"

        /**
         * The result bundle key and its two values; the values are compared as plain strings in
         * isOk and isCancel.
         */
        private const val RESULT_KEY = "result_key"
        private const val RESULT_OK = "result_ok"
        private const val RESULT_CANCEL = "result_cancel"
    }

    private val binding by viewBinding(ScreenPermissionRationalBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            arguments?.run {
                permissionImageView.setImageResource(getInt(EXTRA_IMAGE))

                permissionTitleView.text = getString(EXTRA_TITLE)

                permissionTextView.text = getString(EXTRA_MESSAGE)

                // This checks for the key, not for a null value, because newInstance skips putting
                // the key when the label is null.
                if (containsKey(EXTRA_OK)) {
                    permissionOkButtonView.text = getString(EXTRA_OK)
                    permissionOkButtonView.setOnClickListener {
                        // The request key is read on each click. If it is absent, the click posts
                        // nothing.
                        getString(EXTRA_REQUEST_KEY)?.let {
                            setFragmentResult(it, bundleOf(RESULT_KEY to RESULT_OK))
                        }
                    }
                } else {
                    permissionOkButtonView.visibility = View.GONE
                }

                if (containsKey(EXTRA_CANCEL)) {
                    permissionCancelButtonView.text = getString(EXTRA_CANCEL)
                    permissionCancelButtonView.setOnClickListener {
                        getString(EXTRA_REQUEST_KEY)?.let {
                            setFragmentResult(it, bundleOf(RESULT_KEY to RESULT_CANCEL))
                        }
                    }
                } else {
                    permissionCancelButtonView.visibility = View.GONE
                }
            }
        }
        view.applyInsetsPadding(top = true, bottom = true)
    }

    override fun onStart() {
        super.onStart()

        // Back press is reported to the caller as a cancel
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            arguments?.run {
                getString(EXTRA_REQUEST_KEY)?.let {
                    setFragmentResult(it, bundleOf(RESULT_KEY to RESULT_CANCEL))
                }
            }
        }
    }
}
