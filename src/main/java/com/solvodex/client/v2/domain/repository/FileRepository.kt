/*
 * Declares URL-keyed file operations. downloadOrGet streams the File wrapped in Data, and its
 * forceReload flag is passed per call. The other methods answer synchronously about the same URL.
 */
package com.solvodex.client.v2.domain.repository

import com.solvodex.client.base.Data

import io.reactivex.Observable

import java.io.File

interface FileRepository {

    fun downloadOrGet(url: String, forceReload: Boolean): Observable<Data<File>>
    fun getFileUri(url: String): String
    fun isDownloaded(url: String): Boolean
    fun isPdf(url: String): Boolean
    fun isAudio(url: String): Boolean
}
