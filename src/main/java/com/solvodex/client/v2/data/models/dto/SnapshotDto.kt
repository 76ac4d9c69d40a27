/*
 * Typed empty list of ClientSyncResponse, standing for a snapshot with no entries.
 */
package com.solvodex.client.v2.data.models.dto

import com.solvodex.client.v2.data.models.response.ClientSyncResponse

val EMPTY_SNAPSHOT = emptyList<ClientSyncResponse>()
