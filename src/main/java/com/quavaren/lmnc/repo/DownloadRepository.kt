/*
 * Fetches documents through WebService.downloadDocument and writes them into a download directory
 * under the app's external cache, replacing any file of the same name. downloadImage returns a
 * three-way DownloadResult, so a caller can tell retryable failures from permanent ones.
 * downloadPdf returns the saved File wrapped in Resource. Both share savePdf and do their network
 * and disk work on Dispatchers.IO.
 */
package com.quavaren.lmnc.repo

import android.content.Context
import android.util.Log
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.network.NetworkResponse
import com.quavaren.lmnc.network.WebService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.BufferedSource
import okio.buffer
import okio.sink

@Singleton
class DownloadRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val webService: WebService
) {
    private val TAG = DownloadRepository::class.simpleName
    /**
     * Created once at construction, and mkdirs does nothing when the directory already exists;
     * every saved file lands directly in this directory.
     */
    private val downloadDir: File = File(context.externalCacheDir, DOWNLOAD_PATH).also { it.mkdirs() }

    enum class DownloadResult {
        SUCCESS, RETRY, FAILURE
    }

    suspend fun downloadImage(clientKey: String, documentKey: String, fileName: String): DownloadResult {
        Log.d(TAG, "downloadPdf $fileName")
        return withContext(Dispatchers.IO) {
            when (val response = webService.downloadDocument(clientKey, documentKey)) {
                is NetworkResponse.Success -> {
                    // The catch covers reading the response stream as well as writing the file, so
                    // a connection dropped mid-transfer also yields FAILURE rather than RETRY;
                    // exceptions other than IOException still propagate.
                    try {
                        response.data.source()
                            .use { source ->
                                savePdf(fileName, source)
                            }
                        DownloadResult.SUCCESS
                    } catch (e: IOException) {
                        Log.d(TAG, "Error saving image", e)
                        DownloadResult.FAILURE
                    }
                }
                is NetworkResponse.ApiError -> {
                    // Only 4xx codes outside RETRY_FOUR_HUNDRED_CODES are permanent: 403 gives
                    // FAILURE, 404 gives RETRY, and any code outside 400..499, such as 503, also
                    // gives RETRY.
                    if (response.code in 400..499 && response.code !in RETRY_FOUR_HUNDRED_CODES) {
                        Log.d(TAG, "Permanent error downloading image $response")
                        DownloadResult.FAILURE
                    } else {
                        Log.d(TAG, "Temporary error download image $response")
                        DownloadResult.RETRY
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Log.d(TAG, "Network error downloading image $response")
                    DownloadResult.RETRY
                }
                is NetworkResponse.UnknownError -> {
                    Log.d(TAG, "Unknown error downloading image $response")
                    DownloadResult.FAILURE
                }
            }
        }
    }

    private fun savePdf(fileName: String, source: BufferedSource): File {
        val file = File(downloadDir, fileName)
        // A leftover file of the same name is removed first. If it cannot be removed, the
        // IOException thrown here becomes FAILURE in downloadImage and propagates out of
        // downloadPdf.
        if (file.exists()) {
            if (!file.delete()) {
                throw IOException("Unable to overwrite image file $file")
            }
        }
        // writeAll drains the source to its end, and use closes the sink, flushing it, even when
        // the write fails.
        file.sink().buffer().use { sink -> sink.writeAll(source) }
        Log.d(TAG, "PDF saved to $file")
        return file
    }

    /**
     * Every non-success response becomes Resource.Error. An IOException from savePdf is not caught
     * here and reaches the caller; the response source is closed either way.
     */
    suspend fun downloadPdf(clientKey: String, documentKey: String, fileName: String): Resource<File> = withContext(Dispatchers.IO) {
        when (val response = webService.downloadDocument(clientKey, documentKey)) {
            is NetworkResponse.Success -> {
                val pdf = response.data.source().use { source -> savePdf(fileName, source) }
                Resource.Success(pdf)
            }
            else -> {
                // ApiError, NetworkError and UnknownError all collapse into an Error that carries
                // no code or cause, so callers cannot tell a retryable failure from a permanent
                // one here as they can with downloadImage.
                Resource.Error()
            }
        }
    }

    companion object {
        private const val DOWNLOAD_PATH = "lmnc.downloads"
        private const val PDF_PATH = "pdfs"
        // 4xx responses that are still treated as temporary
        private val RETRY_FOUR_HUNDRED_CODES = listOf(404, 408, 409)
    }
}
