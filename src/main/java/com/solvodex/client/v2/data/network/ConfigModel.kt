/*
 * Network settings: timeouts in seconds, plus base URL, code and host strings for the backends.
 */
package com.solvodex.client.v2.data.network

data class ConfigModel(
    val connectTimeoutSeconds: Long,
    val readTimeoutSeconds: Long,
    val writeTimeoutSeconds: Long,
    val backendBaseURL: String,
    val backendCode: String,
    val backendHost: String,
    val twistBackendBaseURL: String,
)
