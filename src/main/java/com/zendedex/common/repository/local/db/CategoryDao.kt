/*
 * Reads and writes category records in the common Realm. Reads are flows sorted by ascending
 * order: all categories, or only enabled ones turned into Categories enum constants. Writes are
 * suspend calls inside realm.write transactions that reorder, toggle or delete categories. Each
 * entity is passed through getWritable before save.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.getWritable
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Categories
import com.zendedex.common.model.entities.CategoryEntity
import com.zendedex.common.save
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CategoryDao constructor(
	@CommonModule.CommonRealm private val realm: Realm
) {
	suspend fun deleteAllCategories() {
		realm.write {
			delete(CategoryEntity::class)
		}
	}

	private fun getEnabledCategoryEntitiesFlow(): Flow<List<CategoryEntity>> {
		// The true argument binds to $0, so only rows whose enabled field is true match.
		return realm.query<CategoryEntity>("enabled = $0", true).sort("order", Sort.ASCENDING).asListFlow()
	}

	fun getHeadlineCategoriesFlow(): Flow<List<Categories>> {
		// Categories.valueOf throws IllegalArgumentException if an enabled category's id matches
		// no enum constant name.
		return getEnabledCategoryEntitiesFlow().map { categories ->
			categories.map { category ->
				Categories.valueOf(category.id)
			}
		}
	}

	fun getCategoryEntitiesFlow(): Flow<List<CategoryEntity>> {
		return realm.query<CategoryEntity>("TRUEPREDICATE").sort("order", Sort.ASCENDING).asListFlow()
	}

	suspend fun updateCategories(categories: List<CategoryEntity>) {
		realm.write {
			// Order comes from list position, so [a, b, c] is saved with orders 0, 1 and 2.
			// Categories left out of the list keep their old order.
			categories.forEachIndexed { index, categoryEntity ->
				val writableCategory = getWritable(categoryEntity).apply { this.order = index }
				save(writableCategory)
			}
		}
	}

	suspend fun updateCategory(category: CategoryEntity, enabled: Boolean) {
		realm.write {
			val writableCategory = getWritable(category).apply { this.enabled = enabled }
			save(writableCategory)
		}
	}
}
