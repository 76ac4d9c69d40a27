/*
 * Bridges the FileSystem contract to Android storage. Downloads are written in private mode into
 * the app's files directory. Documents picked through a content provider are copied into the cache
 * directory, so later code can read them as ordinary files.
 */
package com.solvodex.client.v2.data

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.OutputStream
import java.security.MessageDigest

/**
 * Downloaded files live in the app's files dir, named by a hash of their URL plus the URL's extension.
 * Content URIs are served by the FileProvider with the authority "<package>.fileprovider".
 */
class AndroidFileSystem(private val context: Context) : FileSystem {

    override fun getFilesDir(): File = context.filesDir

    override fun getFileName(url: String): String {
        // Takes the SHA-1 of the URL's UTF-8 bytes and writes each byte as two lowercase hex
        // digits, giving a 40-character name before any extension; the same URL always yields the
        // same name.
        val hash = MessageDigest.getInstance("SHA-1").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        return tryToGetFileExtension(url)?.let { "$hash.$it" } ?: hash
    }

    override fun tryToGetFileExtension(url: String): String? =
        MimeTypeMap.getFileExtensionFromUrl(url)?.takeIf { it.isNotEmpty() }

    override fun getOutputStream(fileName: String): OutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)

    override fun getFileUri(file: File): String =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file).toString()

    override fun getDocumentFile(uri: Uri): File? {
        // Prefers the provider's display name and falls back to the URI's last path segment.
        // File(name).name strips directory parts, and an existing cache file with that name is
        // overwritten.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment
            ?: return null
        val file = File(context.cacheDir, File(name).name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    override fun getDocumentMediaType(uri: Uri): String? = context.contentResolver.getType(uri)
}
