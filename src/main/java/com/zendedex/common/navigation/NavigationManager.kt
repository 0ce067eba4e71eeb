/*
 * Declares the single operation for showing a fragment given a context.
 */
package com.zendedex.common.navigation

import android.content.Context
import androidx.fragment.app.Fragment

interface NavigationManager {
    fun navigate(context: Context, fragment: Fragment)
}
