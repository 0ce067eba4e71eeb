package com.zendedex.common.widgets

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.glance.BitmapImageProvider
import androidx.glance.ImageProvider
import androidx.compose.ui.graphics.luminance

fun getImageProvider(path: String): ImageProvider {
    val source = BitmapFactory.decodeFile(path)
        ?: return BitmapImageProvider(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    // Each side is divided by three without filtering, so a 900x600 file becomes 300x200.
    val bitmap = Bitmap.createScaledBitmap(source, source.width / 3, source.height / 3, false)
    return BitmapImageProvider(bitmap)
}

/**
 * Moves a color's tone a little away from its own lightness, so a widget's background stands
 * apart from containers of the same color: light colors get darker, dark colors lighter.
 */
fun adjustColorToneForWidgetBackground(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color {
    val target = if (color.luminance() > 0.5f) androidx.compose.ui.graphics.Color.Black else androidx.compose.ui.graphics.Color.White
    return androidx.compose.ui.graphics.lerp(color, target, 0.08f)
}
