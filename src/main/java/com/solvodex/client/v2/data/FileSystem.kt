/*
 * Contract for app file storage: hashed names for downloaded URLs, private output streams, content
 * URIs and local copies of picked documents, plus six audio extensions.
 */
package com.solvodex.client.v2.data

import android.net.Uri
import java.io.File
import java.io.OutputStream

interface FileSystem {
    fun getFilesDir(): File
    fun getFileName(url: String): String
    fun tryToGetFileExtension(url: String): String?
    fun getOutputStream(fileName: String): OutputStream
    fun getFileUri(file: File): String
    fun getDocumentFile(uri: Uri): File?
    fun getDocumentMediaType(uri: Uri): String?

    companion object {
        val AUDIO_FILES = listOf("mp3", "wav", "m4a", "aac", "ogg", "flac")
    }
}
