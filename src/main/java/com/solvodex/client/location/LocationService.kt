/*
 * Contract to start and stop location tracking, with no result returned.
 */
package com.solvodex.client.location

interface LocationService {

  fun start()

  fun stop()
}
