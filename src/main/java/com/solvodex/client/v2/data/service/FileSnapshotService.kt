/*
 * Reads bundled snapshot data for the app. It checks the assets root for a prepackaged database
 * file and parses two raw JSON resources through JsonConverter. Parse failures are logged under
 * TAG, and they and null results fall back to EMPTY_SNAPSHOT or version 0.
 */
package com.solvodex.client.v2.data.service

import android.content.Context
import com.solvodex.client.R
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.json.JsonConverter
import com.solvodex.client.v2.data.models.dto.EMPTY_SNAPSHOT
import com.solvodex.client.v2.data.models.dto.SnapshotVersionDto
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import java.io.IOException
import okio.buffer
import okio.source

class FileSnapshotService(private val context: Context, private val jsonConverter: JsonConverter) : SnapshotService {

    /**
     * The parametrized List<ClientSyncResponse> type is built once, so fromJson can return a typed
     * list.
     */
    private val snapshotType = jsonConverter.getParametrizedType(
        List::class.java,
        ClientSyncResponse::class.java,
    )

    @Throws(IOException::class)
    override fun hasPrepackagedDatabase(): Boolean {
        // Only top-level asset names are checked. A null listing counts as no database.
        return context.assets.list("")?.contains("CuratedDatabaseV2.db") ?: false
    }

    override fun loadSnapshot(): List<ClientSyncResponse> {
        // The resource is opened outside runCatching, so only the parsing is covered by the
        // fallback.
        val res = context.resources.openRawResource(R.raw.snapshot)
        return runCatching {
            jsonConverter.fromJson(res.source().buffer(), snapshotType) ?: EMPTY_SNAPSHOT
        }.getOrElse {
            Logger.log(Logger.Priority.ERROR, TAG, throwable = it)
            EMPTY_SNAPSHOT
        }
    }

    override fun getSnapshotVersion(): SnapshotVersionDto {
        val res = context.resources.openRawResource(R.raw.snapshot_version)
        return runCatching {
            jsonConverter.fromJson(res.source().buffer(), SnapshotVersionDto::class.java)
                ?: SnapshotVersionDto(0)
        }.getOrElse {
            Logger.log(Logger.Priority.ERROR, TAG, throwable = it)
            SnapshotVersionDto(0)
        }
    }

    private companion object {
        const val TAG = "SnapshotService"
    }
}
