/*
 * Turns each emission of the following-page use case into a FavoriteState for the screen, and
 * separately exposes a boolean scroll-to-top flag that briefly reads true and then resets.
 */
package com.zendedex.news.presenters.following

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.news.repository.use_case.FollowingPageUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FollowingViewModel(
    followingPageUseCase: FollowingPageUseCase
) : ViewModel() {

    /**
     * Lazily starts collecting on the first subscriber and never stops while the scope lives;
     * until the use case first emits, readers get a loading state.
     */
    val state: StateFlow<FavoriteState> = followingPageUseCase()
        .map { FavoriteState(followingPage = it) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            FavoriteState(isLoading = true)
        )

    private val _scrollToTop = MutableStateFlow(false)
    var scrollToTop: StateFlow<Boolean> = _scrollToTop.asStateFlow()
        private set

    // Pulses the flag so observers scroll once, then resets it.
    fun performScrollToTop() {
        viewModelScope.launch {
            _scrollToTop.value = true
            // StateFlow conflates values, so flipping straight back could hide true from
            // collectors; the pause lets them observe it.
            delay(100)
            _scrollToTop.value = false
        }
    }
}
