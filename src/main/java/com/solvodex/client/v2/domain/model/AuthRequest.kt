/*
 * Pairs an email address with the AuthCaller that sends the request.
 */
package com.solvodex.client.v2.domain.model

data class AuthRequest(val email: String, val caller: AuthCaller)
