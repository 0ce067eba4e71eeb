/*
 * Shows a short toast with the reset_config_error string from the common module's resources, using
 * the given context.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context
import android.widget.Toast
import com.zendedex.common.R

internal fun showResetConfigErrorToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.reset_config_error),
        Toast.LENGTH_SHORT
    ).show()
}
