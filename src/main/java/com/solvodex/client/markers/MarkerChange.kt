/*
 * Pairs a marker's previous and current state.
 */
package com.solvodex.client.markers

data class MarkerChange(val old: Marker, val new: Marker)
