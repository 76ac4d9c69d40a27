/*
 * Renders CardActivityItem rows in a RecyclerView using four card layouts. Each sealed subclass
 * only chooses the layout resource passed to the shared ViewHolder. The ViewHolder looks up its
 * views once and wires click listeners that fetch the current item from the parent RecyclerView's
 * ItemsAdapter, then report ItemClicked, ButtonClicked or RightIconClicked to the event listener.
 * A full bind redraws every part through bindItem, while a bind with a CardActivityItem.Payload
 * redraws only the flagged parts through bindPayload. Views that a layout lacks are null and are
 * skipped.
 */
package com.solvodex.client.ui.common.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.solvodex.client.R
import com.solvodex.client.items.BaseViewHolder
import com.solvodex.client.items.GenericDelegate
import com.solvodex.client.items.ItemClicked
import com.solvodex.client.items.ItemEventListener
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.CardActivityItem
import com.solvodex.client.uikit.Image
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.hide
import com.solvodex.client.uikit.setHtmlTextAndVisibility
import com.solvodex.client.uikit.setTextAndVisibility
import com.solvodex.client.uikit.show
import com.solvodex.client.uikit.shimmer.setContentShimmer
import com.facebook.shimmer.ShimmerFrameLayout

sealed class CardActivityDelegate :
    GenericDelegate<CardActivityItem, CardActivityDelegate.ViewHolder>() {

    /**
     * Each subclass supplies this through its constructor and hands it to every ViewHolder it
     * creates, which uses it for the main image and both icons.
     */
    abstract val imageDisplayer: ImageDisplayer

    class Big(override val imageDisplayer: ImageDisplayer) : CardActivityDelegate() {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // eventListener comes from GenericDelegate; the holder keeps it so its click listeners
            // can report events.
            return ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_activity_card_big)
        }

    }

    class Slider(override val imageDisplayer: ImageDisplayer) : CardActivityDelegate() {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_activity_card_slider)
        }

    }

    class Activity(override val imageDisplayer: ImageDisplayer) : CardActivityDelegate() {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_activity_card_activity)
        }

    }

    class Nearby(override val imageDisplayer: ImageDisplayer) : CardActivityDelegate() {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(imageDisplayer, eventListener, parent, R.layout.item_activity_card_nearby)
        }

    }

    /**
     * On a full bind the base-class handling runs first, then every view is redrawn from the item.
     */
    override fun bind(item: CardActivityItem, position: Int, holder: ViewHolder) {
        super.bind(item, position, holder)
        holder.bindItem(item)
    }

    override fun bind(
        item: CardActivityItem,
        position: Int,
        holder: ViewHolder,
        payload: Any
    ) {
        super.bind(item, position, holder, payload)
        // Payloads of any other type get only the base handling and leave the views as they are.
        if (payload is CardActivityItem.Payload) {
            holder.bindPayload(item, payload)
        }
    }

    class ViewHolder(
        private val imageDisplayer: ImageDisplayer,
        private val eventListener: ItemEventListener,
        parent: ViewGroup,
        layoutId: Int,
    ) : BaseViewHolder(parent, layoutId) {

        /**
         * imageView, titleView and descriptionView have non-null types, so each of the four
         * layouts must contain them. The nullable views are missing from some layouts, and every
         * use of them goes through a safe call.
         */
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val leftIconView: ImageView? = itemView.findViewById(R.id.leftIconView)
        private val captionView: TextView? = itemView.findViewById(R.id.captionView)
        private val overlineView: TextView? = itemView.findViewById(R.id.overlineView)
        private val overlineCaptionView: View? = itemView.findViewById(R.id.overlineCaptionView)
        private val titleView: TextView = itemView.findViewById(R.id.titleView)
        private val descriptionView: TextView = itemView.findViewById(R.id.descriptionView)
        private val rightIconView: ImageView? = itemView.findViewById(R.id.rightIconView)
        private val buttonView: Button? = itemView.findViewById(R.id.buttonView)
        private val buttonTextView: TextView? = itemView.findViewById(R.id.buttonTextView)
        private val buttonContainerView: View? = itemView.findViewById(R.id.buttonContainerView)
        private val shimmerView: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmerView)

        init {
            // The item is looked up by adapter position at click time rather than stored at bind,
            // so a click reports the item the adapter currently holds, even after payload-only
            // rebinds. NO_POSITION and out-of-range positions, such as during a removal animation,
            // produce no event.
            itemView.setOnClickListener {
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val parent = itemView.parent
                    val recyclerView = parent as? RecyclerView
                    val adapter = recyclerView?.adapter as? ItemsAdapter
                    val items = adapter?.items
                    if (items != null && position in items.indices) {
                        val item = items[position] as CardActivityItem
                        eventListener.onItemEvent(ItemClicked(item))
                    }
                }
            }

            // This uses the same lookup as the card click, but sends only the item's parcel,
            // wrapped in ButtonClicked.
            buttonView?.setOnClickListener {
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val parent = itemView.parent
                    val recyclerView = parent as? RecyclerView
                    val adapter = recyclerView?.adapter as? ItemsAdapter
                    val items = adapter?.items
                    if (items != null && position in items.indices) {
                        val item = items[position] as CardActivityItem
                        eventListener.onItemEvent(CardActivityItem.ButtonClicked(item.parcel))
                    }
                }
            }

            // This uses the same lookup again and sends the parcel in RightIconClicked; only
            // layouts that contain a right icon get this listener.
            rightIconView?.setOnClickListener {
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val parent = itemView.parent
                    val recyclerView = parent as? RecyclerView
                    val adapter = recyclerView?.adapter as? ItemsAdapter
                    val items = adapter?.items
                    if (items != null && position in items.indices) {
                        val item = items[position] as CardActivityItem
                        eventListener.onItemEvent(CardActivityItem.RightIconClicked(item.parcel))
                    }
                }
            }

            // The shimmer is configured once per holder; setLoading later only shows, starts,
            // hides or stops it.
            shimmerView?.setContentShimmer()
        }

        /**
         * Every part is redrawn, so this serves fresh holders and recycled ones alike, overwriting
         * whatever an earlier item left behind.
         */
        fun bindItem(item: CardActivityItem) {
            imageDisplayer.displayImage(item.image, imageView)
            // Shared container of overline and caption: shown when either is present
            overlineCaptionView?.isVisible = item.overline != null || item.caption != null
            captionView?.setTextAndVisibility(item.caption)
            overlineView?.setTextAndVisibility(item.overline)
            titleView.setTextAndVisibility(item.title)
            descriptionView.setHtmlTextAndVisibility(item.description)
            setLeftIcon(item.leftIcon)
            setRightIcon(item.rightIcon)
            setButton(item.button)
            setLoading(item.loading)
        }

        /**
         * Only the parts whose flags are set are redrawn. Several flags may be set together, and
         * each one is handled on its own.
         */
        fun bindPayload(item: CardActivityItem, payload: CardActivityItem.Payload) {
            if (payload.imageChanged) {
                imageDisplayer.displayImage(item.image, imageView)
            }
            if (payload.captionChanged) {
                // Either change can flip the shared container, so both branches recompute it from
                // both fields. For example, if overline is null and caption goes from text to
                // null, the caption branch hides the container.
                overlineCaptionView?.isVisible = item.overline != null || item.caption != null
                captionView?.setTextAndVisibility(item.caption)
            }
            if (payload.overlineChanged) {
                overlineCaptionView?.isVisible = item.overline != null || item.caption != null
                overlineView?.setTextAndVisibility(item.overline)
            }
            if (payload.titleChanged) {
                titleView.setTextAndVisibility(item.title)
            }
            if (payload.descriptionChanged) {
                descriptionView.setHtmlTextAndVisibility(item.description)
            }
            if (payload.leftIconChanged) {
                setLeftIcon(item.leftIcon)
            }
            if (payload.rightIconChanged) {
                setRightIcon(item.rightIcon)
            }
            if (payload.buttonChanged) {
                setButton(item.button)
            }
            if (payload.loadingChanged) {
                setLoading(item.loading)
            }
        }

        /**
         * If the layout has no left icon, nothing happens. Otherwise the icon is loaded and shown,
         * or hidden when the image is null.
         */
        private fun setLeftIcon(image: Image?) {
            leftIconView?.let {
                if (image != null) {
                    imageDisplayer.displayImage(image, it)
                    it.show()
                } else {
                    it.hide()
                }
            }
        }

        /**
         * The right icon view is handled the same way as in setLeftIcon.
         */
        private fun setRightIcon(image: Image?) {
            rightIconView?.let {
                if (image != null) {
                    imageDisplayer.displayImage(image, it)
                    it.show()
                } else {
                    it.hide()
                }
            }
        }

        /**
         * The appearance decides which child is visible: BUTTON shows buttonView and TEXT shows
         * buttonTextView. Both children get the same text, and enabled applies only to buttonView.
         * For a null model the children keep their last state and only the container is hidden.
         */
        private fun setButton(button: CardActivityItem.ButtonModel?) {
            buttonContainerView?.run {
                if (button != null) {
                    buttonView?.isVisible = button.appearance == CardActivityItem.ButtonAppearance.BUTTON
                    buttonView?.text = button.text
                    buttonView?.setEnabled(button.enabled)
                    buttonTextView?.isVisible = button.appearance == CardActivityItem.ButtonAppearance.TEXT
                    buttonTextView?.text = button.text
                }
                isVisible = button != null
            }
        }

        /**
         * showShimmer(false) makes the shimmer visible without starting it automatically, then
         * startShimmer starts the animation. When loading is false, the shimmer is hidden and then
         * stopped.
         */
        private fun setLoading(loading: Boolean) {
            if (loading) {
                shimmerView?.showShimmer(false)
                shimmerView?.startShimmer()
            } else {
                shimmerView?.hideShimmer()
                shimmerView?.stopShimmer()
            }
        }
    }

}
