/*
 * Draws a rounded rectangle anchored at the canvas origin, with its width and height unpacked from
 * one long and the same corner radius on both axes.
 */
package com.github.skydoves.colorpicker.compose;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;


public abstract class CanvasExtensionsKt {
    public static final AndroidPaint emptyPaint = ColorKt.Paint();

    public static final void drawRoundRect_95KtPRI(Canvas canvas, long j, float f, AndroidPaint paint) {
        Intrinsics.checkNotNullParameter(canvas, "$this$drawRoundRect");
        // The high 32 bits hold the width's float bits and the low 32 bits the height's; a long
        // packed from 100f and 50f draws from (0,0) to (100,50).
        canvas.drawRoundRect(0.0f, 0.0f, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, f, paint);
    }
}
