/*
 * Reads and updates a stored source through the shared database's source DAO.
 */
package com.zendedex.news.presenters.categories.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class EditSourceViewModel(
    private val commonDb: CommonDb
) : ViewModel() {
    /**
     * This is a cold flow: each collection queries the DAO once and emits a single value.
     */
    fun getSource(sourceId: String) = flow {
        emit(commonDb.sourceDao().getSource(sourceId))
    }

    fun setSource(source: Source, name: String, categories: List<String>) {
        // The update runs on IO in viewModelScope, which cancels it if the ViewModel is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            commonDb.sourceDao().updateSource(source, name, categories)
        }
    }
}
