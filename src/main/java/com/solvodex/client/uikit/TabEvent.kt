/*
 * Tab events, each carrying the tab's tag and position. Because the class is sealed, a when
 * expression can cover all three cases.
 */
package com.solvodex.client.uikit

sealed class TabEvent {

    data class Selected(val tag: Any, val position: Int) : TabEvent()
    data class Unselected(val tag: Any, val position: Int) : TabEvent()
    data class Reselected(val tag: Any, val position: Int) : TabEvent()
}
