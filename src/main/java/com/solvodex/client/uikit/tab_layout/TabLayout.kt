/*
 * Wraps a Material tab strip inside a FrameLayout, builds its tabs from Item lists and tracks the
 * selected item by id. setItems rebuilds the tabs only when the list differs, then hands an
 * optional id to selectItem. Tab events from the strip update selectedItemId in onTabSelected
 * before all three callbacks are forwarded to tabListener. Registering the listener in init reads
 * the lazy strip, so the layout is inflated during construction.
 */
package com.solvodex.client.uikit.tab_layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams

import com.solvodex.client.R
import com.solvodex.client.uikit.selectTabAt
import com.solvodex.client.utils.dp
import com.google.android.material.tabs.TabLayout as MaterialTabLayout

class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MaterialTabLayout.OnTabSelectedListener {

    /**
     * Inflating with this as the root attaches the layout to this view, and the result is the tab
     * strip found inside it.
     */
    private val tabLayout by lazy {
        inflate(context, R.layout.uikit_layout_tab, this).findViewById<MaterialTabLayout>(R.id.tabsView)
    }

    private var items: List<Item>? = null

    /**
     * Returns null instead of -1 when no tab is selected.
     */
    val selectedItemPosition get() = tabLayout.selectedTabPosition.takeIf { it != -1 }
    /**
     * Holds the tag of the last selected tab, which is the item id, and is cleared whenever the
     * tabs are rebuilt.
     */
    var selectedItemId: Any? = null
        private set
    var tabListener: MaterialTabLayout.OnTabSelectedListener? = null

    init {
        tabLayout.addOnTabSelectedListener(this)
    }

    fun setItems(items: List<Item>, selectedItemId: Any? = null) {
        // Uses list and data-class equality, so an equal list keeps the existing tabs and only the
        // selection step below runs.
        if (this.items != items) {
            this.items = items
            tabLayout.removeAllTabs()
            this.selectedItemId = null
            items.forEachIndexed { index, item ->
                val tab = tabLayout.newTab()
                    .apply {
                        tag = item.id
                        text = item.text
                    }
                // Passing false keeps the new tab unselected while the list is being built.
                tabLayout.addTab(tab, false)
                // Margins are applied after the tab view has been attached to the tab strip
                tab.view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // For three items the start and end margins are 24/5, 5/5 and 5/24 dp, and a
                    // single item gets 24 dp on both sides.
                    marginStart = if (index == 0) 24.dp else 5.dp
                    marginEnd = if (index == items.size - 1) 24.dp else 5.dp
                }
            }
        }
        if (selectedItemId != null) {
            selectItem(selectedItemId)
        }
    }

    fun selectItem(id: Any) {
        // Returns early if the id is already selected, if no items are set, or if no item has the
        // id. With duplicate ids, the first match wins.
        val position = items?.indexOfFirst { it.id == id }
            .takeIf { selectedItemId != id && !((it == -1) || (it == null)) }
            ?: return
        selectedItemId = id
        if (tabLayout.selectedTabPosition != position) {
            tabLayout.selectTabAt(position)
            // Scrolling is posted, so it runs from the view's message queue after the current
            // selection change.
            tabLayout.post {
                tabLayout.setScrollPosition(position, 0.0f, true)
            }
        }
    }

    data class Item(val id: Any, val text: String)

    override fun onTabSelected(tab: MaterialTabLayout.Tab?) {
        /**
         * The tag is the item id set in setItems, so user taps keep selectedItemId in step.
         */
        selectedItemId = tab?.tag
        tabListener?.onTabSelected(tab)
    }

    override fun onTabUnselected(tab: MaterialTabLayout.Tab?) {
        tabListener?.onTabUnselected(tab)
    }

    override fun onTabReselected(tab: MaterialTabLayout.Tab?) {
        tabListener?.onTabReselected(tab)
    }
}
