package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicencesFragment : Hilt_LicencesFragment() {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes such as
     * rotation.
     */
    private val viewModel: LicencesViewModel by viewModels()
    override val title = R.string.licences

    @Composable
    override fun GetMainContent() {
        MainContent(viewModel = viewModel)
    }
}
