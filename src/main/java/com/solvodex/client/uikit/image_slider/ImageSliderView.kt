/*
 * A horizontal image carousel that snaps to one page at a time. It shows a "position / count"
 * label, an optional tappable overlay image, and a control bar with previous and next arrows and a
 * caption. `initItemsView` must run before `setItems`, because `setItems` uses the lateinit
 * adapter. After each adapter update completes, and on every scroll, `updateLabel` reads the first
 * visible position and refreshes the label text, the caption and the arrow tints. The `items` list
 * kept here mirrors what the adapter was given, and it bounds both the next arrow and the caption
 * lookup.
 */
package com.solvodex.client.uikit.image_slider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.R
import com.solvodex.client.items.DelegatesFactory
import com.solvodex.client.items.Item
import com.solvodex.client.items.ItemEventListener
import com.solvodex.client.items.ItemsAdapter
import com.solvodex.client.ui.common.items.ImageItem
import com.solvodex.client.uikit.Image
import com.solvodex.client.uikit.ImageDisplayer
import com.solvodex.client.uikit.UiKitImageDisplayer
import com.solvodex.client.uikit.firstVisiblePosition

class ImageSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class LabelGravity {
        START, CENTER, END
    }

    private val imageDisplayer: ImageDisplayer = UiKitImageDisplayer
    /**
     * Assigned only by `initItemsView`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: ItemsAdapter

    /**
     * Supplies the count, the caption lookup and the upper bound for the right arrow; it starts
     * empty.
     */
    private var items: List<Item> = listOf()

    /**
     * Read only inside `updateLabel`, where true hides `labelView`; changing it takes effect on
     * the next scroll or `setItems`.
     */
    var controlMode: Boolean = false

    /**
     * The setter hides the overlay view for null and still passes the value, null included, to the
     * displayer.
     */
    var overlayImage: Image? = null
        set(value) {
            field = value

            overlayImageView.isVisible = value != null

            imageDisplayer.displayImage(value, overlayImageView)
        }

    var overlayImageClickListener: (() -> Unit)? = null

    /**
     * Runs on every scroll delta, so the label and the arrow tints follow the swipe rather than
     * waiting for it to settle.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateLabel()
        }
    }

    /**
     * The setter moves `labelView` horizontally and keeps it pinned to the bottom.
     */
    var labelGravity: LabelGravity = LabelGravity.END
        set(value) {
            field = value

            setLabelGravityInternal(value)
        }

    val itemsView: RecyclerView
    private val overlayImageView: ImageView
    private val labelView: TextView

    val controlView: View
    private val controlCaptionView: TextView
    private val controlLeftView: ImageView
    private val controlLabelView: TextView
    private val controlRightView: ImageView

    init {
        val view = inflate(context, R.layout.uikit_layout_image_slider, this)

        itemsView = view.findViewById(R.id.itemsView)
        overlayImageView = view.findViewById(R.id.overlayImageView)
        labelView = view.findViewById(R.id.labelView)

        controlView = view.findViewById(R.id.controlView)
        controlCaptionView = view.findViewById(R.id.controlCaptionView)
        controlLeftView = view.findViewById(R.id.controlLeftView)
        controlLabelView = view.findViewById(R.id.controlLabelView)
        controlRightView = view.findViewById(R.id.controlRightView)

        itemsView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemsView.isNestedScrollingEnabled = false
        itemsView.itemAnimator = null
        // Removing the listener before adding it keeps it registered at most once.
        itemsView.removeOnScrollListener(scrollListener)
        itemsView.addOnScrollListener(scrollListener)

        // Makes each fling settle on a single item, so the first visible position is the page
        // being shown.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(itemsView)

        overlayImageView.setOnClickListener {
            overlayImageClickListener?.invoke()
        }

        controlLeftView.setOnClickListener {
            val currentPosition = itemsView.firstVisiblePosition()
            val minPosition = 0
            // Clamped at zero; from position 0 the list scrolls to 0 again.
            val nextPosition = (currentPosition - 1).coerceAtLeast(minPosition)

            itemsView.smoothScrollToPosition(nextPosition)
        }
        controlRightView.setOnClickListener {
            val currentPosition = itemsView.firstVisiblePosition()
            val maxPosition = items.size - 1
            // For example, with 3 items, pressing this at position 2 stays at position 2.
            val nextPosition = (currentPosition + 1).coerceAtMost(maxPosition)

            itemsView.smoothScrollToPosition(nextPosition)
        }

        // Assigning through the setter applies the gravity to `labelView`, which the property
        // initializer alone does not do.
        labelGravity = LabelGravity.END
    }

    /**
     * Creates the adapter and attaches it; call this once before any `setItems`.
     */
    fun initItemsView(factory: DelegatesFactory, listener: ItemEventListener? = null) {
        adapter = ItemsAdapter(
            factory,
            listener,
            async = false,
        )

        itemsView.adapter = adapter
    }

    fun scrollToPosition(position: Int) {
        itemsView.scrollToPosition(position)
    }

    fun setItems(items: List<Item>, completed: (() -> Unit)? = null) {
        this.items = items

        // The completion callback runs after the adapter has applied the list. `updateLabel` is
        // posted so that it reads positions after the new items have been laid out.
        adapter.setItems(items) {
            completed?.invoke()

            itemsView.post {
                updateLabel()
            }
        }
    }

    /**
     * Derives a 1-based position from the first visible item. For example, first visible index 2
     * gives position 3, shown as 3 of `count` in both labels.
     */
    private fun updateLabel() {
        labelView.isVisible = controlMode.not() && items.size > 1

        // 1-based position of the currently shown item
        val position = itemsView.firstVisiblePosition() + 1
        val count = items.size

        labelView.text = resources.getString(R.string.image_slider_label_placeholder, position, count)
        controlLabelView.text = resources.getString(R.string.image_slider_label_placeholder, position, count)

        // The range check keeps the index lookup inside the list; an item that is not an
        // `ImageItem` gives no caption.
        val caption = if (items.isNotEmpty() && position in 1..count) {
            (items[position - 1] as? ImageItem)?.caption
        } else {
            null
        }

        controlCaptionView.text = caption
        // The caption view is hidden whenever the caption is null or empty.
        controlCaptionView.isVisible = controlCaptionView.text.isNullOrEmpty().not()

        // The dark_medium tint marks a direction with no further item, and white marks one that
        // can move. For example, with count 3, position 1 darkens the left arrow, position 3
        // darkens the right one, and position 2 leaves both white. With a single item, both arrows
        // are dark.
        if (count == 1) {
            controlLeftView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_medium))
            controlRightView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_medium))
        } else {
            if (position == 1) {
                controlLeftView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_medium))
                controlRightView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
            } else if (position == count) {
                controlLeftView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                controlRightView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_medium))
            } else {
                controlLeftView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                controlRightView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * `LayoutParams` here resolves to `FrameLayout.LayoutParams`, whose gravity places the label
     * inside this layout.
     */
    private fun setLabelGravityInternal(gravity: LabelGravity) {
        when (gravity) {
            LabelGravity.START -> {
                labelView.updateLayoutParams<LayoutParams> {
                    this.gravity = Gravity.BOTTOM or Gravity.START
                }
            }

            LabelGravity.CENTER -> {
                labelView.updateLayoutParams<LayoutParams> {
                    this.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            }

            LabelGravity.END -> {
                labelView.updateLayoutParams<LayoutParams> {
                    this.gravity = Gravity.BOTTOM or Gravity.END
                }
            }
        }
    }
}
