/*
 * Holds the fixed list of library credits and the launchUrl action. The list lives in the
 * companion object, so every instance reads the same list, and so can code that has no instance.
 * launchUrl runs UrlHandler.openUrl in viewModelScope, so the call is cancelled if the view model
 * is cleared first.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.navigation.UrlHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the licences screen: the open source libraries the app is built on, each opening its
 * project page through the user's browser preference.
 */
@HiltViewModel
class LicencesViewModel @Inject constructor(
    private val urlHandler: UrlHandler
) : ViewModel() {

    /**
     * The Context comes in with each call and is not stored, because a view model can outlive the
     * screen that supplies it. The coroutine holds it only until openUrl returns.
     */
    fun launchUrl(context: Context, url: String) {
        viewModelScope.launch {
            urlHandler.openUrl(context, url)
        }
    }

    /**
     * Being a data class, two entries with equal name, url and licence text compare equal.
     */
    data class Licence(val name: String, val url: String, val licence: String)

    companion object {
        /**
         * These are compile-time constants, so the string concatenation is folded when the code is
         * compiled.
         */
        private const val APACHE_2 =
            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use " +
                "this file except in compliance with the License. You may obtain a copy of the " +
                "License at http://www.apache.org/licenses/LICENSE-2.0. Unless required by " +
                "applicable law or agreed to in writing, software distributed under the License " +
                "is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY " +
                "KIND, either express or implied."
        private const val MIT =
            "Permission is hereby granted, free of charge, to any person obtaining a copy of " +
                "this software and associated documentation files, to deal in the Software " +
                "without restriction, subject to the MIT License. THE SOFTWARE IS PROVIDED " +
                "\"AS IS\", WITHOUT WARRANTY OF ANY KIND."

        /**
         * Each entry pairs a library name and project url with one of the two notice texts above.
         * Crediting another library means adding one entry here.
         */
        val licences = listOf(
            Licence("Android Jetpack", "https://developer.android.com/jetpack", APACHE_2),
            Licence("Kotlin Coroutines", "https://github.com/Kotlin/kotlinx.coroutines", APACHE_2),
            Licence("Dagger Hilt", "https://github.com/google/dagger", APACHE_2),
            Licence("Realm Kotlin", "https://github.com/realm/realm-kotlin", APACHE_2),
            Licence("OkHttp", "https://github.com/square/okhttp", APACHE_2),
            Licence("Retrofit", "https://github.com/square/retrofit", APACHE_2),
            Licence("Moshi", "https://github.com/square/moshi", APACHE_2),
            Licence("Coil", "https://github.com/coil-kt/coil", APACHE_2),
            Licence("ColorPicker Compose", "https://github.com/skydoves/colorpicker-compose", APACHE_2),
            Licence("Readability4J", "https://github.com/dankito/Readability4J", APACHE_2),
            Licence("jsoup", "https://jsoup.org", MIT),
        )
    }
}
