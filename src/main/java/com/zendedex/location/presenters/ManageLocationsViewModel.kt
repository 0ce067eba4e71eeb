/*
 * Drives a location search screen. It exposes the saved locations and a loading flag as state
 * flows, and runs searches through the search use case. A successful search either saves its only
 * match or opens a selection dialog listing the matches. Any other result clears the loading flag
 * and shows a toast. The loading flag is set by Loading results and cleared once a result is
 * handled.
 */
package com.zendedex.location.presenters

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.Resource
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.orDefault
import com.zendedex.location.R
import com.zendedex.location.repository.use_case.GetLocationsUseCase
import com.zendedex.location.repository.use_case.GetResourceSearchLocationUseCase
import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ManageLocationsViewModel(
    getLocationsUseCase: GetLocationsUseCase,
    private val getSearchLocationUseCase: GetResourceSearchLocationUseCase,
    private val saveLocationWrapperUseCase: SaveLocationWrapperUseCase
) : ViewModel() {
    /**
     * Set to true while a search reports Loading. It is cleared after a Success is handled and on
     * any other result, so observers can show progress.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Holds the collection for the latest search so the next call can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Collects the locations flow only while the UI subscribes, and starts with an empty list
     * before the first emission.
     */
    val state = getLocationsUseCase().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    fun searchForLocations(context: Context, searchText: String) {
        // Each call starts a separate collection in viewModelScope and cancels the earlier search.
        searchJob?.cancel()
        searchJob = getSearchLocationUseCase(searchText)
            .onEach { result ->
                when(result) {
                    is Resource.Loading -> _loading.value = true
                    is Resource.Success -> {
                        // Null data counts as no matches. An empty list then goes to the dialog
                        // branch, not the save branch.
                        val locations = result.data ?: listOf()

                        // A single match is saved directly; otherwise the user picks one
                        if (locations.size == 1)
                            // first() suspends this collector until the save flow emits once, so
                            // loading stays true until the save completes.
                            saveLocationWrapperUseCase(locations.first()).first()
                        else {
                            val dialogFragment = LocationSelectionDialogFragment.getInstance(locations)
                            dialogFragment.show(
                                context.getSupportFragmentManager()!!,
                                "LocationSelectionDialogFragment"
                            )
                        }

                        // Reached only after the save has emitted or the dialog has been shown.
                        _loading.value = false
                    }
                    else -> {
                        // Any result that is neither Loading nor Success is handled as a failure.
                        _loading.value = false
                        viewModelScope.launch {
                            // Shows the result's message, with the postal_code_error string passed
                            // as the default.
                            Toast.makeText(
                                context,
                                result.message.orDefault(context.getString(R.string.postal_code_error)),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }
}
