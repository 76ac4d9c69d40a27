package com.solvodex.client.v2.domain.model

// Orders pre-trip items by their sequence.
class TourPreTripItemSequenceComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // The casts throw ClassCastException for anything that is not a TourPreTripItem.
        return compareValues((first as TourPreTripItem).sequence, (second as TourPreTripItem).sequence)
    }
}
