/*
 * Builder extension that seeds a Room database from a bundled asset only when that asset exists.
 * It can also run a callback when the prepackaged copy is opened.
 */
@file:JvmName("RoomExtKt")

package com.solvodex.client.db

import android.content.Context

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.solvodex.client.logger.Logger

fun <T : RoomDatabase> RoomDatabase.Builder<T>.createFromAssetSafe(context: Context, filePath: String, callback: ((SupportSQLiteDatabase) -> Unit)? = null): RoomDatabase.Builder<T> {
    // Only the asset root is listed, so filePath must name a top-level asset; a path like
    // "db/x.db" counts as missing, and the builder is returned unchanged.
    val exists = context.assets.list("")?.contains(filePath) ?: false
    Logger.log(Logger.Priority.DEBUG, "RoomDatabase", "file $filePath exists $exists")
    if (exists) {
        if (callback != null) {
            // Wraps the callback in a PrepackagedDatabaseCallback, which Room invokes when it
            // opens the copied file.
            this.createFromAsset(filePath, object : RoomDatabase.PrepackagedDatabaseCallback() {
                override fun onOpenPrepackagedDatabase(db: SupportSQLiteDatabase) {
                    callback(db)
                }
            })
        } else {
            this.createFromAsset(filePath)
        }
    }
    return this
}
