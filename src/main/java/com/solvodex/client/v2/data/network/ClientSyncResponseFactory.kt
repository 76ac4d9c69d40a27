/*
 * Moshi adapter factory that returns ClientSyncResponseAdapter for ClientSyncResponse and declines
 * every other type.
 */
package com.solvodex.client.v2.data.network

import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ClientSyncResponseFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null for annotated requests or other raw types lets Moshi try the next
        // factory.
        if (annotations.isNotEmpty() || Types.getRawType(type) != ClientSyncResponse::class.java) return null
        return ClientSyncResponseAdapter(moshi)
    }
}
