/*
 * Swaps the given fragment into the main activity's container, adds it to the back stack, then
 * hides the keyboard.
 */
package com.zendedex.freader

import android.content.Context
import androidx.fragment.app.Fragment
import com.zendedex.common.dismissKeyboard
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.navigation.NavigationManager

class NavigationManagerImpl : NavigationManager {

    override fun navigate(context: Context, fragment: Fragment) {
        // When the context yields no fragment manager, nothing is committed but the keyboard is
        // still dismissed. An untagged fragment gets an empty back-stack name.
        context.getSupportFragmentManager()?.apply {
            val tag = fragment.tag ?: ""
            beginTransaction()
                .replace(R.id.main_activity, fragment)
                .addToBackStack(tag)
                .commit()
        }
        context.dismissKeyboard()
    }
}
