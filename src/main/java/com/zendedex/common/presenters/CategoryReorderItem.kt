/*
 * Supplies the content for each index of a reorderable lazy list of categories: it looks up the
 * category at that index and wraps it in a ReorderableItem keyed by the category, which renders
 * CategoryItemContent.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.zendedex.common.model.entities.CategoryEntity
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

class CategoryReorderItem(
    val items: List<CategoryEntity>,
    val state: ReorderableLazyListState,
    val feedback: HapticFeedback,
    val fragment: CustomizeCategoriesFragment
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // This throws if the index is outside items, so the list's item count must equal
        // items.size.
        val category = items[index]

        scope.ReorderableItem(
            state,
            category,
            content = CategoryItemContent(feedback, category, fragment)
        )
    }
}
