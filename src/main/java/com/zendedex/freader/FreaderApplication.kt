/*
 * Serves as the application class: its Hilt base injects the OkHttp client, and as Coil's
 * ImageLoaderFactory it builds the app's image loader over that client with an animated-image
 * decoder chosen by API level.
 */
package com.zendedex.freader

import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import javax.inject.Inject
import okhttp3.OkHttpClient

class FreaderApplication : Hilt_FreaderApplication(), ImageLoaderFactory {
    @Inject
    lateinit var okHttpClient: OkHttpClient

    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this).apply {
            // The lambda reads okHttpClient only when Coil needs it, after injection has set the
            // lateinit field.
            callFactory { okHttpClient }
            components {
                // API 28 and up decode through the platform ImageDecoder; older versions fall back
                // to Coil's GIF decoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
        }.build()

    override fun onCreate() {
        super.onCreate()
        // Overrides the minimum tab width of scrollable tab rows via reflection.
        try {
            val field = Class.forName("androidx.compose.material3.TabRowKt").getDeclaredField("ScrollableTabRowMinimumTabWidth")
            field.isAccessible = true
            field.set(this, 42.0f);
        } catch (e: Exception) {
            // Any reflection failure is only printed, and startup goes on with the library
            // default.
            e.printStackTrace()
        }
    }
}
