/*
 * Shows a short toast with the resetting_config string from the common module's resources, using
 * the given context.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context
import android.widget.Toast
import com.zendedex.common.R

internal fun showResettingConfigToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.resetting_config),
        Toast.LENGTH_SHORT
    ).show()
}
