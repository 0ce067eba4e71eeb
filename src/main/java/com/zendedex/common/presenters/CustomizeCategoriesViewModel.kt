/*
 * Keeps the database's categories as a StateFlow and splits them into enabled and disabled flows
 * for the UI. The mutating methods write through the category DAO on the IO dispatcher, and the
 * exposed lists change only when the DAO flow emits again. showDisabledCategoriesDialog is plain
 * Compose state that the screen reads and toggles.
 */
package com.zendedex.common.presenters

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.model.entities.CategoryEntity
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CustomizeCategoriesViewModel(private val commonDb: CommonDb) : ViewModel() {

    /**
     * Upstream collection runs only while something subscribes, and until the DAO emits, the value
     * is the empty initial list.
     */
    private val categories: StateFlow<List<CategoryEntity>> =
        commonDb.categoryDao().getCategoryEntitiesFlow().stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), listOf()
        )

    /**
     * Both derived flows re-filter the full list on each emission, so every category appears in
     * exactly one of them.
     */
    val enabledCategories: Flow<List<CategoryEntity>> = categories.map { list -> list.filter { it.enabled } }

    val disabledCategories: Flow<List<CategoryEntity>> = categories.map { list -> list.filter { !it.enabled } }

    /**
     * Whether the dialog that lists the disabled categories is open.
     */
    val showDisabledCategoriesDialog = mutableStateOf(false)

    fun disableCategory(entity: CategoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            commonDb.categoryDao().updateCategory(entity, false)
        }
    }

    fun enableCategory(entity: CategoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the enabled list as it stands now, with the entity appended last, and hands
            // that whole list to setCategories after marking the entity enabled.
            val newList = enabledCategories.first().toMutableList()
            commonDb.categoryDao().updateCategory(entity, true)
            newList.add(entity)
            setCategories(newList)
        }
    }

    fun setCategories(newList: List<CategoryEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            commonDb.categoryDao().updateCategories(newList)
        }
    }
}
