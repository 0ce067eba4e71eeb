/*
 * Gives main pages a Compose header by passing the page title to a header view model.
 */
package com.zendedex.common.presenters

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

abstract class MainPageFragment : Hilt_MainPageFragment(), BottomBarDelegate {

    @Composable override fun GetHeader() {
        GetMainPageHeader()
    }

    /**
     * The Hilt default can be replaced by passing a model directly, for example in a preview.
     */
    @Composable fun GetMainPageHeader(model: FragmentHeaderManagerViewModel = hiltViewModel()) {
        model.GetHeader(title)
    }
}
