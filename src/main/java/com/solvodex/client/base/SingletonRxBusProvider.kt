/*
 * Exposes a single shared RxBus, created on first access to the object.
 */
package com.solvodex.client.base

@Suppress("LocalVariableName")
object SingletonRxBusProvider {
    val BUS = RxBus()
}
