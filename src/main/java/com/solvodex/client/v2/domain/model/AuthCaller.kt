/*
 * Lists the three callers, TRIPS, ASSISTANT and PROFILE, that an AuthRequest can name.
 */
package com.solvodex.client.v2.domain.model

enum class AuthCaller { TRIPS, ASSISTANT, PROFILE }
