package com.zendedex.location.repository

import androidx.annotation.StringRes
import com.zendedex.location.R

/**
 * The geocoding service a location search goes to. Stored by name in LocationPrefs, so the
 * constant names must match the strings LocationRepository compares against.
 */
enum class LocationProvider(@StringRes val userFriendlyName: Int, @StringRes val userFriendlyTitle: Int) {
    NOMINATIM(R.string.nominatium, R.string.nominatium_title),
    GEOCODE(R.string.geocode, R.string.geocode),
    OPEN_METEO(R.string.open_meteo, R.string.open_meteo),
}
