package com.zendedex.news.repository.local

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build.VERSION.SDK_INT
import coil.imageLoader
import coil.memory.MemoryCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.FileOutputStream

/**
 * Uses the memory and disk caches of the application's Coil image loader. A cache that is not
 * configured is skipped.
 */
class BitmapCache(private val context: Application) {

    /**
     * Gets a Bitmap from the cache, if it exists.
     *
     * @param key The key of the Bitmap to retrieve.
     * @return The Bitmap, or null if it does not exist.
     */
    suspend fun getBitmap(key: String): Bitmap? =
        withContext(Dispatchers.IO) {
            (context.imageLoader.memoryCache?.get(MemoryCache.Key(key))?.bitmap
                ?: context.imageLoader.diskCache?.get(key)?.use { snapshot ->
                    // A failure while decoding or caching the Bitmap is treated as a cache miss
                    try {
                        val bitmap = BitmapFactory.decodeFile(snapshot.data.toFile().absolutePath)
                        if (bitmap != null) {
                            // A disk hit is copied into memory so the next lookup skips decoding.
                            // A null decode result is not cached.
                            context.imageLoader.memoryCache?.set(
                                MemoryCache.Key(key), MemoryCache.Value(bitmap)
                            )
                        }
                        bitmap
                    } catch (e: Exception) {
                        null
                    }
                })
        }

    /**
     * Puts a Bitmap in the cache.
     *
     * @param key The key of the Bitmap to store.
     * @param bitmap The Bitmap to store.
     */
    suspend fun putBitmap(key: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            context.imageLoader.memoryCache?.set(MemoryCache.Key(key), MemoryCache.Value(bitmap))
            context.imageLoader.diskCache?.openEditor(key)?.let { editor ->
                val stream = BufferedOutputStream(FileOutputStream(editor.data.toFile()))
                try {
                    // WEBP_LOSSLESS is only available from API 30, so earlier versions use WEBP at the
                    // highest quality.
                    if (SDK_INT >= 30) {
                        bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, stream)
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
                    }
                    // The stream is closed before commit so all buffered bytes are in the file the
                    // commit publishes.
                    stream.close()
                    editor.commit()
                } catch (e: Exception) {
                    runCatching { stream.close() }
                    editor.abort()
                    throw e
                }
            }
        }
    }
}
