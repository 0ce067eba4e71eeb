/*
 * Turns a video URL into one preview frame, emitted as Resource states. A bitmap already cached
 * for the URL is emitted as Success at once. Otherwise Loading is emitted, then either a frame
 * decoded with MediaMetadataRetriever, which is also cached under the URL, or an Error.
 */
package com.zendedex.news.repository.use_case

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.model.ImageQuality
import com.zendedex.common.presenters.AppStateManager
import com.zendedex.news.repository.local.BitmapCache
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetVideoFrameUseCase @Inject constructor(
    private val appStateManager: AppStateManager,
    private val bitmapCache: BitmapCache,
    private val logger: Logger
) {

    operator fun invoke(url: String): Flow<Resource<Bitmap?>> {
        return flow<Resource<Bitmap?>> {
            var bitmap: Bitmap?
            bitmap = bitmapCache.getBitmap(url)
            if (bitmap != null) {
                emit(Resource.Success(data = bitmap))
                return@flow
            }

            emit(Resource.Loading())
            val metadataRetriever = MediaMetadataRetriever()
            try {
                // The empty map means no request headers go with the URL.
                metadataRetriever.setDataSource(url, HashMap())
                // Scaled frames need API 27; the target size follows the chosen image quality
                bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Times are in microseconds, so 1_000 asks for the sync frame at or before 1
                    // ms; LOW fits it within 400 by 225.
                    when (appStateManager.imageQuality) {
                        ImageQuality.LOW -> metadataRetriever.getScaledFrameAtTime(1_000, 0, 400, 225)
                        ImageQuality.MEDIUM -> metadataRetriever.getScaledFrameAtTime(1_000, 0, 800, 450)
                        else -> metadataRetriever.getScaledFrameAtTime(1_000, 0, 1600, 900)
                    }
                } else {
                    // Below API 27, the frame keeps its decoded size whatever the quality setting.
                    metadataRetriever.getFrameAtTime(1_000, 0)
                }

                // A null frame is reported as an Error and is not cached, so a later call tries
                // again.
                if (bitmap == null) {
                    emit(Resource.Error(message = ""))
                } else {
                    bitmapCache.putBitmap(url, bitmap)
                    emit(Resource.Success(data = bitmap))
                }
            } catch (e: RuntimeException) {
                logger.e(TAG, "Error", e)
                emit(Resource.Error(message = ""))
            } finally {
                // If release fails, the exception is caught here, so it never reaches the catch
                // below as a second Error.
                try {
                    metadataRetriever.release()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }.flowOn(Dispatchers.IO).catch {
            logger.e(TAG, "Error", it)
            emit(Resource.Error(message = ""))
        }
    }

    companion object {
        const val TAG = "GetVideoFrameUseCase"
    }
}
