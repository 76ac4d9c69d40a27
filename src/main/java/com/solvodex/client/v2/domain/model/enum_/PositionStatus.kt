package com.solvodex.client.v2.domain.model.enum_

/**
 * Four position statuses, declared in order UNKNOWN, CRITICAL, WARNING, then OK.
 */
enum class PositionStatus {
    UNKNOWN,
    CRITICAL,
    WARNING,
    OK
}
