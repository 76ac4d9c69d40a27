/*
 * Contract for bundled snapshot data: a database presence check, which may throw IOException, the
 * snapshot list and its version.
 */
package com.solvodex.client.v2.data.service

import com.solvodex.client.v2.data.models.dto.SnapshotVersionDto
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import java.io.IOException

interface SnapshotService {
    @Throws(IOException::class)
    fun hasPrepackagedDatabase(): Boolean
    fun loadSnapshot(): List<ClientSyncResponse>
    fun getSnapshotVersion(): SnapshotVersionDto
}
