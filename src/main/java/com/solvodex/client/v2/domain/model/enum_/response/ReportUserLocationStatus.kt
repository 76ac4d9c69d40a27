package com.solvodex.client.v2.domain.model.enum_.response

/**
 * Single-valued status for location reports; OK is its only constant.
 */
enum class ReportUserLocationStatus {
    OK
}
