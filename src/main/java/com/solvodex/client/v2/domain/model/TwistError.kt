/*
 * Throwable errors; being sealed, a when over them needs only these two cases.
 */
package com.solvodex.client.v2.domain.model

sealed class TwistError(msg: String) : Throwable(msg) {
    data class InvalidToken(val msg: String) : TwistError(msg)
    data class Other(val msg: String) : TwistError(msg)
}
