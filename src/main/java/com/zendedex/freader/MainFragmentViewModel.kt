/*
 * Keeps the main fragment's selected page index in the SavedStateHandle, so it survives process
 * recreation. currentPage reads it as a StateFlow, starting at 0, and setCurrentPage updates it.
 */
package com.zendedex.freader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class MainFragmentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        const val PAGE = "main_fragment"
    }

    val currentPage: StateFlow<Int>

    init {
        currentPage = savedStateHandle.getStateFlow(PAGE, 0)
    }

    fun setCurrentPage(position: Int) {
        savedStateHandle.set(PAGE, position)
    }
}
