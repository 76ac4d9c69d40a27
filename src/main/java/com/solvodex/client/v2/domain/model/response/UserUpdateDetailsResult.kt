/*
 * Outcome of a user-details update: either the resulting name and phone fields, or an error with
 * an optional cause and message.
 */
package com.solvodex.client.v2.domain.model.response

sealed class UserUpdateDetailsResult {
    data class Success(
        val firstName: String?,
        val lastName: String?,
        val phone: String?
    ) : UserUpdateDetailsResult()

    data class Error(
        val cause: Throwable?,
        val message: String?
    ) : UserUpdateDetailsResult()
}
