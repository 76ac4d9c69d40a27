/*
 * Turns tab selection callbacks into an RxJava Observable of TabEvent for both the Material
 * TabLayout and the custom tab_layout.TabLayout, and adds a helper that selects a tab by index.
 * Each observable first emits a Selected event for the current tab, if any, and then forwards
 * selected, unselected and reselected callbacks. Disposing a subscription detaches its listener.
 */
package com.solvodex.client.uikit

import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposables

/**
 * An out-of-range position makes getTabAt return null, and that null is passed on to selectTab.
 */
fun TabLayout.selectTabAt(position: Int) =
    selectTab(getTabAt(position))

fun TabLayout.tabSelectionChanges(): Observable<TabEvent> = Observable.create { emitter ->
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {
            if (!emitter.isDisposed) {
                // Every tab needs a tag, because the !! here throws inside the layout's callback
                // if it is missing.
                emitter.onNext(TabEvent.Reselected(tab.tag!!, tab.position))
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (!emitter.isDisposed) {
                emitter.onNext(TabEvent.Unselected(tab.tag!!, tab.position))
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            if (!emitter.isDisposed) {
                emitter.onNext(TabEvent.Selected(tab.tag!!, tab.position))
            }
        }
    }

    // Replays the current selection so a new subscriber learns the starting state; with no
    // selection, selectedTabPosition is -1, getTabAt returns null and nothing is emitted.
    if (!emitter.isDisposed) {
        getTabAt(selectedTabPosition)?.let {
            emitter.onNext(TabEvent.Selected(it.tag!!, it.position))
        }
    }
    addOnTabSelectedListener(tabSelectedListener)
    // Removing the listener on dispose stops callbacks into a finished emitter.
    emitter.setDisposable(Disposables.fromAction { removeOnTabSelectedListener(tabSelectedListener) })
}

fun com.solvodex.client.uikit.tab_layout.TabLayout.tabSelectionChanges(): Observable<TabEvent> =
    Observable.create { emitter ->
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {
                if (!emitter.isDisposed) {
                    emitter.onNext(TabEvent.Reselected(tab.tag!!, tab.position))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (!emitter.isDisposed) {
                    emitter.onNext(TabEvent.Unselected(tab.tag!!, tab.position))
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!emitter.isDisposed) {
                    emitter.onNext(TabEvent.Selected(tab.tag!!, tab.position))
                }
            }
        }

        if (!emitter.isDisposed) {
            // Both values must be present; if either is null, nothing is emitted at first.
            if (selectedItemId != null && selectedItemPosition != null) {
                emitter.onNext(TabEvent.Selected(selectedItemId!!, selectedItemPosition!!))
            }
        }
        // The layout holds one tabListener, so this assignment replaces any earlier one, and
        // disposing sets it to null.
        tabListener = tabSelectedListener
        emitter.setDisposable(Disposables.fromAction { tabListener = null })
    }
