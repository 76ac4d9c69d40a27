/*
 * Global holder for a Factory carrying AuthStorage; assign it before reading.
 */
package com.solvodex.client.v2.di

import com.solvodex.client.v2.domain.repository.AuthStorage

object AuthComponent : Any() {
    class Factory(val authStorage: AuthStorage) : Any()
    lateinit var factory: AuthComponent.Factory
}
