/*
 * Orders locations newest first by comparing fix times with the arguments swapped.
 */
package com.solvodex.client.v2.domain

import android.location.Location
import java.util.Comparator

class LocationSharingInteractorNewestFirstComparator : Comparator<Location> {
    override fun compare(l: Location, r: Location): Int {
        return compareValues(r.time, l.time)
    }
}
