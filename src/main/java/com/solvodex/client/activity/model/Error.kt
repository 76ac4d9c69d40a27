/*
 * A Result variant that wraps the Throwable of a failed operation.
 */
package com.solvodex.client.activity.model

data class Error(val error: Throwable) : Result
