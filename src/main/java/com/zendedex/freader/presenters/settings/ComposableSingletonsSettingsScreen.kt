/*
 * Builds the fixed items of the settings lazy list. Each value is a stateless LazyItemScope
 * composable that a list builder can pass straight as an item's content. The order on screen comes
 * from the order in which the caller adds these items, not from their numbering.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.SettingsHeader
import com.zendedex.freader.R

/**
 * One val per lazy list item. Section headers alternate with 10 dp spacers, and the version footer
 * comes last. The footer's version is read from the installed package at runtime and passed into
 * R.string.version.
 */
object `ComposableSingletons$SettingsScreenKt` {
    /**
     * Odd-numbered values from lambda_1 to lambda_15 are the eight section headers: app, news,
     * location, weather, storage, legal, help and developer settings. Each title is resolved from
     * resources, so it follows the device language.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.app_settings))
    }

    /**
     * The spacers are identical. Seven are separate values, and an eighth sits inside lambda_16
     * just before the footer.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.news_settings))
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.location_settings))
    }

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.weather_settings))
    }

    internal val lambda_8: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    internal val lambda_9: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.storage))
    }

    internal val lambda_10: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    internal val lambda_11: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.legal))
    }

    internal val lambda_12: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    internal val lambda_13: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.help))
    }

    internal val lambda_14: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }

    /**
     * The developer settings header is the last header, and lambda_16 follows it. That footer
     * reads versionName through getPackageInfo with flags 0. orEmpty turns a null versionName into
     * an empty string, so R.string.version always gets a non-null argument.
     */
    internal val lambda_15: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(stringResource(R.string.dev_settings))
    }

    // Spacer followed by the version footer
    internal val lambda_16: @Composable LazyItemScope.() -> Unit = {
        val context = LocalContext.current
        Spacer(Modifier.height(10.dp))
        Footer(stringResource(R.string.version, context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()))
    }
}
