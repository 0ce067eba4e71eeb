/*
 * Wraps a FragmentHeaderViewManger in a ViewModel and passes each GetHeader(index) call through to
 * it unchanged.
 */
package com.zendedex.common.presenters

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

class FragmentHeaderManagerViewModel(private val fragmentHeaderViewManger: FragmentHeaderViewManger) :
    ViewModel() {
    @Composable
    fun GetHeader(index: Int) =
        fragmentHeaderViewManger.GetHeader(index)
}
