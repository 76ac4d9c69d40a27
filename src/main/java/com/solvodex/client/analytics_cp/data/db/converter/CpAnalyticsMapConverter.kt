/*
 * Converts an event's params map to JSON text for Room and back. Both directions use the shared
 * JSON converter from NetworkComponent and one Map<String, Any> type built once.
 */
package com.solvodex.client.analytics_cp.data.db.converter

import androidx.room.TypeConverter
import com.solvodex.client.v2.di.NetworkComponent

class CpAnalyticsMapConverter {

    companion object {
        private val jsonConverter = NetworkComponent.factory.jsonConverter

        private val mapType = jsonConverter.getParametrizedType(
            Map::class.java, String::class.java, Any::class.java
        )

        @TypeConverter
        @JvmStatic
        fun to(data: Map<String, Any>): String =
            jsonConverter.toJson(data, mapType).orEmpty()

        @TypeConverter
        @JvmStatic
        fun from(data: String): Map<String, Any> =
            jsonConverter.fromJson(data, mapType) as Map<String, Any>
    }
}
