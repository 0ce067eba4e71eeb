/*
 * Lists the font choices offered to the user, each pairing a string resource for its title with a
 * Compose FontFamily that is either built in or downloaded through the Google Fonts provider.
 */
package com.zendedex.common.model

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import com.zendedex.common.R

/**
 * Shared by every downloadable font: the Google Play services font authority and package, plus the
 * certificate array used to verify the provider.
 */
private val provider = GoogleFont.Provider("com.google.android.gms.fonts", "com.google.android.gms", R.array.com_google_android_gms_fonts_certs)

@SuppressLint("RestrictedApi")
fun googleFont(font: String): FontFamily {
    return FontFamily(
        listOf(
            Font(GoogleFont(font), provider),
        )
    )
}

enum class FontOptions(
    @StringRes val userFriendlyTitle: Int,
    val fontFamily: FontFamily
) {
    SYSTEM(R.string.theme_system, FontFamily.Default),
    SERIF(R.string.font_serif, FontFamily.Serif),
    SANS_SERIF(R.string.font_sans_serif, FontFamily.SansSerif),
    MONOSPACE(R.string.font_monospace, FontFamily.Monospace),
    CURSIVE(R.string.font_cursive, FontFamily.Cursive),
    LOBSTER(R.string.font_lobster, googleFont("Lobster")),
    LOBSTER_TWO(R.string.font_lobster_two, googleFont("Lobster Two")),
    MERRIWEATHER(R.string.font_merriweather, googleFont("Merriweather")),
    PLAYFAIR(R.string.font_playfair_display, googleFont("Playfair Display")),
    UBUNTU(R.string.font_ubuntu, googleFont("Ubuntu")),
    WALLPOET(R.string.font_wallpoet, googleFont("Wallpoet")),
    WELLFLEET(R.string.font_wellfleet, googleFont("Wellfleet")),
}
