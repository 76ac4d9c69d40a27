/*
 * Downloads files from URLs into the app files directory and answers questions about them by URL.
 * Each method that locates a local file derives its path the same way, fileSystem.getFileName(url)
 * under getFilesDir(), so a file saved by downloadOrGet is what isDownloaded and getFileUri later
 * find. downloadOrGet wraps a blocking streaming request in an Observable that first emits a
 * loading Data, then either the file or an error Data, then completes. isAudio and isPdf look only
 * at the extension taken from the URL.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.AssignTo
import com.solvodex.client.base.Data
import com.solvodex.client.base.logError
import com.solvodex.client.base.onIo
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.FileSystem
import com.solvodex.client.v2.data.network.RawUrlService
import com.solvodex.client.v2.domain.repository.FileRepository

import io.reactivex.Observable

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class FileRepositoryImpl(
    private val urlService: RawUrlService,
    private val fileSystem: FileSystem
) : FileRepository {

    override fun downloadOrGet(
        url: String,
        forceReload: Boolean
    ): Observable<Data<File>> {
        // Exceptions thrown in this block that are not IOException, including any rethrown by
        // blockingGet, reach onError through Observable.create and are turned into an error Data
        // by onErrorReturn.
        return Observable.create<Data<File>> { emitter ->
            val fileName = fileSystem.getFileName(url)
            val file = File(fileSystem.getFilesDir(), fileName)
            // An existing file is reused without any request unless forceReload is set.
            if (file.exists() && !forceReload) {
                if (!emitter.isDisposed) emitter.onNext(Data(file))
            } else {
                var source: InputStream? = null
                var output: OutputStream? = null
                try {
                    // Blocks the subscribing thread until the response arrives.
                    val response = urlService.getStreaming(url).blockingGet()
                    source = response.body()?.byteStream()
                        ?: throw IOException("Can't download file, code ${response.code()}")
                    output = fileSystem.getOutputStream(fileName)
                    source?.copyTo(output)
                    output.flush()
                    if (!emitter.isDisposed) emitter.onNext(Data(file))
                } catch (e: IOException) {
                    // Deleting the partly written file keeps a truncated copy from passing the
                    // exists check on the next call.
                    if (output != null) {
                        output.close()
                        file.delete()
                    }
                    // FileNotFoundException is tagged DET for the log and every other IOException
                    // DEV.
                    val assignTo = when (e) {
                        is FileNotFoundException -> AssignTo.DET
                        else -> AssignTo.DEV
                    }
                    Logger.log(
                        Logger.Priority.ERROR,
                        TAG,
                        "Can't download file",
                        e,
                        buildMap<String, String> {
                            put("url", url)
                            assignTo.tag?.let { put("assign_to", it) }
                        }
                    )
                    if (!emitter.isDisposed) emitter.onNext(Data(error = e))
                } finally {
                    output?.close()
                    source?.close()
                }
            }
            // Completion follows the cached, downloaded or error emission alike, so the stream
            // ends after one result.
            if (!emitter.isDisposed) emitter.onComplete()
        }
            .startWith(Data<File>(loading = true))
            .logError(TAG)
            .onErrorReturn { Data(error = it) }
            .onIo()
    }

    override fun isDownloaded(url: String): Boolean {
        val fileName = fileSystem.getFileName(url)
        val file = File(fileSystem.getFilesDir(), fileName)
        return file.exists()
    }

    override fun getFileUri(url: String): String {
        val fileName = fileSystem.getFileName(url)
        val file = File(fileSystem.getFilesDir(), fileName)
        return fileSystem.getFileUri(file)
    }

    override fun isAudio(url: String): Boolean {
        val extension = fileSystem.tryToGetFileExtension(url) ?: return false
        return FileSystem.AUDIO_FILES.any { it.equals(extension, ignoreCase = true) }
    }

    override fun isPdf(url: String): Boolean {
        val extension = fileSystem.tryToGetFileExtension(url) ?: return false
        return "pdf".equals(extension, ignoreCase = true)
    }

    private companion object {
        const val TAG = "FileRepositoryImpl"
    }
}
