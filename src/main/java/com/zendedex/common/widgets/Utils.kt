package com.zendedex.common.widgets

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.glance.BitmapImageProvider
import androidx.glance.ImageProvider

fun getImageProvider(path: String): ImageProvider {
    val source = BitmapFactory.decodeFile(path)
    // Each side is divided by three without filtering, so a 900x600 file becomes 300x200.
    val bitmap = Bitmap.createScaledBitmap(source, source.width / 3, source.height / 3, false)
    return BitmapImageProvider(bitmap)
}
