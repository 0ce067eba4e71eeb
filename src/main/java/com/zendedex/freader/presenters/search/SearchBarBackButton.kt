/*
 * Builds the search bar's back arrow as a composable function object. A click passes the context
 * captured at construction to popBackstack.
 */
package com.zendedex.freader.presenters.search

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.zendedex.common.popBackstack

class SearchBarBackButton(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = { popBackstackOnBack(context) }) {
            Icon(
                Icons.AutoMirrored.Outlined.ArrowBack,
                null,
            )
        }
    }

    /**
     * The parameter shadows the field, but the click handler passes the field in, so both are the
     * same context.
     */
    private fun popBackstackOnBack(context: Context) {
        popBackstack(context)
    }

}
