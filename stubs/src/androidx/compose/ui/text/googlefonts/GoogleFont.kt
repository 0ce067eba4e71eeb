/*
 * Stand-in for androidx.compose.ui:ui-text-google-fonts, which no registry here serves: the
 * members that Freader calls, with the library's signatures. The real library downloads the font
 * from the Play services font provider; there is no such provider here, so each font reports
 * that it is not available and Compose falls back to the family's default typeface.
 */
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** A font family served by the downloadable fonts provider, by its name. */
class GoogleFont(val name: String, val bestEffort: Boolean = true) {
    /** The font provider to ask, and the certificates that identify it. */
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int,
    )
}

/** A font to load from [fontProvider]; here always unavailable, so the next font is used. */
fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal,
): Font = ProviderFont(googleFont, fontProvider, weight, style)

private class ProviderFont(
    val googleFont: GoogleFont,
    val fontProvider: GoogleFont.Provider,
    override val weight: FontWeight,
    override val style: FontStyle,
) : AndroidFont(FontLoadingStrategy.OptionalLocal, NoProviderLoader, FontVariation.Settings(weight, style))

private object NoProviderLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? = null
    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? = null
}
