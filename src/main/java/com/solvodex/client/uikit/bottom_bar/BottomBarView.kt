/*
 * Shows a bar with a title, a caption and up to two buttons, drawn from the BottomBarModel
 * assigned to model. The layout is inflated once in init and its child views are cached, and each
 * model assignment redraws them. Button clicks read the current model at click time and hand its
 * id and parcel to the matching click listener.
 */
package com.solvodex.client.uikit.bottom_bar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.solvodex.client.R
import com.solvodex.client.uikit.setTextAndVisibility

class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning null hides the whole bar without resetting the child views, so they keep the last
     * non-null model's content until the next one arrives.
     */
    var model: BottomBarModel? = null
        set(value) {
            field = value
            if (value != null) setModelInternal(value)
            visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var centerButtonClickListener: ((BottomBarModel.ButtonEvent) -> Unit)? = null
    var endButtonClickListener: ((BottomBarModel.ButtonEvent) -> Unit)? = null

    private val titleView: TextView
    private val captionView: TextView
    private val centerButtonView: Button
    private val endButtonView: Button

    init {
        val view = inflate(context, R.layout.uikit_layout_bottom_bar, this)
        titleView = view.findViewById(R.id.titleView)
        captionView = view.findViewById(R.id.captionView)
        centerButtonView = view.findViewById(R.id.centerButtonView)
        endButtonView = view.findViewById(R.id.endButtonView)

        centerButtonView.setOnClickListener {
            // With no listener the click does nothing; with a listener but no model or no matching
            // button, the event carries a null id and parcel.
            centerButtonClickListener ?: return@setOnClickListener
            val event = BottomBarModel.ButtonEvent(
                id = model?.centerButton?.id,
                parcel = model?.centerButton?.parcel,
            )
            centerButtonClickListener?.invoke(event)
        }

        endButtonView.setOnClickListener {
            endButtonClickListener ?: return@setOnClickListener
            val event = BottomBarModel.ButtonEvent(
                id = model?.endButton?.id,
                parcel = model?.endButton?.parcel,
            )
            endButtonClickListener?.invoke(event)
        }
    }

    private fun setModelInternal(model: BottomBarModel) {
        titleView.setTextAndVisibility(model.title)
        captionView.setTextAndVisibility(model.caption)

        // A null button is hidden and its text cleared, but its style and enabled state stay from
        // the previous model; for example, a model with only endButton hides the center button.
        centerButtonView.isVisible = model.centerButton != null
        centerButtonView.text = model.centerButton?.text
        model.centerButton?.let {
            TextViewCompat.setTextAppearance(centerButtonView, it.styleRes)
            centerButtonView.isEnabled = it.enabled
        }

        endButtonView.isVisible = model.endButton != null
        endButtonView.text = model.endButton?.text
        model.endButton?.let {
            TextViewCompat.setTextAppearance(endButtonView, it.styleRes)
            endButtonView.isEnabled = it.enabled
        }
    }
}
