/*
 * Hosts Compose UI inside a fragment: subclasses supply GetContent, and onCreateView builds a
 * ComposeView that renders it inside FreaderThemeSurface.
 */
package com.zendedex.common.presenters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

abstract class ComposeFragment : Fragment() {
    /**
     * Subclasses implement this composable, and it becomes the fragment's whole view content.
     */
    @Composable
    abstract fun GetContent()

    /**
     * Builds a new ComposeView on every call, and requireContext throws if the fragment is not
     * attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FreaderThemeSurface {
                    GetContent()
                }
            }
        }
    }
}
