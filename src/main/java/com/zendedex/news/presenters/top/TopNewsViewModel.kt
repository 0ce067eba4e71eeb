/*
 * Loads top articles into a state flow as soon as it is created, and can pin a top-news shortcut.
 */
package com.zendedex.news.presenters.top

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.R
import com.zendedex.common.utils.ShortcutManager
import com.zendedex.common.utils.requestPinShortcut
import com.zendedex.news.repository.use_case.GetTopNewsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TopNewsViewModel(
    private val getTopNewsUseCase: GetTopNewsUseCase,
    private val shortcutManager: ShortcutManager
) : ViewModel() {

    private val _state = MutableStateFlow(TopNewsState(isLoading = true))
    val state: StateFlow<TopNewsState> = _state.asStateFlow()

    private var topNewsJob: Job? = null

    init {
        getTopNews()
    }

    fun getTopNews() {
        // Cancelling the previous collection stops an older request from overwriting state once a
        // refresh has started.
        topNewsJob?.cancel()
        // Keeps the current articles on screen while reloading.
        _state.value = _state.value.copy(isLoading = true)
        topNewsJob = getTopNewsUseCase().flowOn(Dispatchers.IO).onEach {
            // Each emission replaces the whole state, so isLoading returns to false and error
            // returns to its empty default.
            _state.value = TopNewsState(articles = it)
        }.launchIn(viewModelScope)
    }

    fun installShortcut(context: Context) {
        // Builds the shortcut from the localized top-news label and an action string, then passes
        // it to requestPinShortcut.
        val shortcut = shortcutManager.getShortcutInfo(context.getString(R.string.top_news),
            "com.zendedex.common.ACTION_TOP_NEWS"
        )
        requestPinShortcut(context, shortcut)
    }
}
