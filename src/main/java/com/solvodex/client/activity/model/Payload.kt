/*
 * A Result that carries a typed value; both list wrappers implement it.
 */
package com.solvodex.client.activity.model

interface Payload<T> : Result {
    val value: T
}
