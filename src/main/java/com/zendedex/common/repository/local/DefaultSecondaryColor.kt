package com.zendedex.common.repository.local

import android.content.Context
import com.zendedex.common.R

/**
 * The theme's secondary color as CommonPrefs stores it: lowercase hex without '#'.
 */
fun getDefaultSecondaryColor(context: Context): String = Integer.toHexString(context.getColor(R.color.secondary))
