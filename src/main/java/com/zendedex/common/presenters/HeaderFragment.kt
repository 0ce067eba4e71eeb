/*
 * Base fragment that inflates a layout with three Compose hosts, header, body and floating action
 * button, and fills each from an overridable composable. Subclasses give title, a string resource
 * id, and GetMainContent. By default the header is a Header showing that title. showAppBar expands
 * the app bar.
 */
package com.zendedex.common.presenters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.zendedex.common.databinding.HeaderFragmentBinding
import com.zendedex.common.theme.FreaderTheme

abstract class HeaderFragment : Fragment() {
    abstract val title: Int
    @Composable
    abstract fun GetMainContent()
    @Composable
    open fun GetFloatingActionButton() {}
    @Composable
    open fun GetHeader() = Header(text = stringResource(title), true)

    /**
     * Assigned in onCreateView, so calling showAppBar before the view exists throws on the
     * uninitialized lateinit.
     */
    private lateinit var appBar: AppBarLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HeaderFragmentBinding.inflate(inflater)

        appBar = binding.appBarLayout

        binding.header.setContent {
            FreaderThemeSurface { GetHeader() }
        }

        binding.body.setContent {
            FreaderThemeSurface { GetMainContent() }
        }

        binding.fab.apply {
            setContent {
                // Wraps the button in FreaderTheme only, not FreaderThemeSurface, so no full-size
                // background Surface fills the button's host.
                FreaderTheme { GetFloatingActionButton() }
            }
        }

        return binding.root
    }

    fun showAppBar() = appBar.setExpanded(true, true)
}
