/*
 * Downscales image responses in an OkHttp chain according to the image quality held by
 * AppStateManager. intercept first runs the request. If the body's media type is image and the
 * quality is LOW or MEDIUM, it decodes a peeked copy of the bytes, divides both dimensions by 4 or
 * 2, re-encodes the result as PNG and swaps in the new body. Any other quality, a non-image body,
 * an undecodable image or a failure during scaling all return the original body unchanged.
 */
package com.zendedex.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zendedex.common.model.ImageQuality
import com.zendedex.common.presenters.AppStateManager
import java.io.ByteArrayOutputStream
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http.RealResponseBody
import okio.Buffer

class MaxImageSizeInterceptor(
    private val appStateManager: AppStateManager,
    private val logger: Logger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalResponse = realChain.proceed(realChain.request())
        val body = originalResponse.body
        if (body != null) {
            // A divisor of 0 means no scaling. For example, a 1200x800 image becomes 300x200 at
            // LOW and 600x400 at MEDIUM.
            val scaleDivisor = when (appStateManager.imageQuality) {
                ImageQuality.LOW -> 4
                ImageQuality.MEDIUM -> 2
                else -> 0
            }
            if (body.contentType()?.type == "image" && scaleDivisor > 0) {
                // peek() reads the bytes without consuming them, so the original body stays
                // readable if decoding fails or the result is discarded.
                val bitmap = BitmapFactory.decodeStream(
                    body.source().peek().inputStream()
                )
                if (bitmap != null) {
                    try {
                        // Integer division can reach 0: a 3-pixel-wide image at LOW gives width 0,
                        // createScaledBitmap throws, and the catch falls through to the original
                        // response.
                        val resizeBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            bitmap.width.div(scaleDivisor),
                            bitmap.height.div(scaleDivisor),
                            true
                        )
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless and ignores the quality argument, so the new body can
                        // end up larger in bytes than the original.
                        resizeBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val resizedBytes = stream.toByteArray()
                        val responseType = body.contentType()?.toString()
                        val resizedBuffer = Buffer().write(resizedBytes)
                        val newResponseBody = RealResponseBody(
                            responseType,
                            resizedBytes.size.toLong(),
                            resizedBuffer
                        )
                        // The scaled bitmap and the original body are released only after their
                        // bytes have been copied into the new buffer.
                        resizeBitmap.recycle()
                        body.close()
                        return originalResponse.newBuilder()
                            .body(newResponseBody)
                            .build()
                    } catch (e: Exception) {
                        logger.e("MaxImageSizeInterceptor", e.message, e)
                    } finally {
                        // Runs on both the success and the failure paths, so the decoded bitmap is
                        // always released.
                        bitmap.recycle()
                    }
                }
            }
        }
        return originalResponse.newBuilder()
            .body(body)
            .build()
    }
}
