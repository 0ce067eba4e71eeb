/*
 * Gives the UI layer access to NewsPrefs settings. Getters pass the NewsPrefs result through
 * unchanged, while setters start their writes in viewModelScope on the IO dispatcher.
 */
package com.zendedex.news.repository.local

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsPrefsViewModel (
    private val newsPrefs: NewsPrefs
) : ViewModel() {

    fun getShowIgnoredSources() = newsPrefs.getShowIgnoredSources()
    fun setShowIgnoredSources(showIgnoredSources: Boolean) {
        // The call returns before the write finishes, and the write's coroutine is cancelled if
        // the ViewModel is cleared before it completes.
        viewModelScope.launch (Dispatchers.IO) {
            newsPrefs.setShowIgnoredSources(showIgnoredSources)
        }
    }

    fun setSourceGrid(useSourceGrid: Boolean) {
        // This is the same fire-and-forget pattern, so a read made just after this call may still
        // see the old value.
        viewModelScope.launch (Dispatchers.IO) {
            newsPrefs.setSourceGrid(useSourceGrid)
        }
    }

    fun useSourceGrid() = newsPrefs.useSourceGrid()
}
