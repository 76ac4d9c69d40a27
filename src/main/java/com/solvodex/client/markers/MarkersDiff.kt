package com.solvodex.client.markers

/**
 * Compares the shown markers (by id) with [new]: calls [all] when nothing is to be shown any more,
 * otherwise [removed], [changed] and [added] with the markers each concerns.
 */
fun MutableMap<Any, Marker>.calculateDiff(
    new: List<Marker>,
    added: (List<Marker>) -> Unit,
    removed: (List<Marker>) -> Unit,
    changed: (List<MarkerChange>) -> Unit,
    all: () -> Unit
) {
    if (new.isEmpty()) {
        if (isNotEmpty()) all()
        return
    }
    val newIds = new.mapTo(HashSet()) { it.id }
    val removedMarkers = values.filter { it.id !in newIds }
    val changedMarkers = new.mapNotNull { marker -> this[marker.id]?.takeIf { it != marker }?.let { MarkerChange(it, marker) } }
    val addedMarkers = new.filter { it.id !in this }
    if (removedMarkers.isNotEmpty()) removed(removedMarkers)
    if (changedMarkers.isNotEmpty()) changed(changedMarkers)
    if (addedMarkers.isNotEmpty()) added(addedMarkers)
}
