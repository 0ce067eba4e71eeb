/*
 * Builds a page of randomly picked sources: up to 10 overall and up to 10 per category, where a
 * source joins every category named by any of its feeds. The invoke flow rebuilds the page
 * whenever the ignored-source id list changes, reading the non-ignored sources from the database
 * on the IO dispatcher.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.model.Categories
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.model.kotlin.wrappers.SourcesPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

//region GetCategorySourcesUseCase
class GetCategorySourcesUseCase(
    private val commonDb: CommonDb,
    private val logger: Logger,
) {

    companion object {
        private val IGNORED_CATS = listOf(Categories.Top, Categories.YouTube)

        // Names of all categories that get their own sources list
        val CATEGORIES = Categories.entries.filterNot {
            // Top and YouTube never get their own list, so feed categories with those names are
            // dropped below.
            IGNORED_CATS.contains(it)
        }.map { it.name }
    }

    //region Get. Methods
    fun getSourcesPageForConfig(sources: List<Source>): SourcesPage {
        val categoriesToSources = mutableMapOf<Categories, MutableList<Source>>()

        sources.forEach { source ->
            source.feeds.forEach { feed ->
                val validCategories = feed.categories.filter { it in CATEGORIES }
                // A source with two feeds in the same category is added twice here; the duplicate
                // is removed when the page is built.
                validCategories.forEach { category ->
                    val cat = Categories.valueOf(category)
                    if (categoriesToSources[cat].isNullOrEmpty()) {
                        categoriesToSources[cat] = mutableListOf(source)
                    } else {
                        categoriesToSources[cat]?.add(source)
                    }
                }
            }

        }

        // Deduplicating by id before the shuffle stops one source from taking two of the 10 slots.
        val distinctRand = sources.distinctBy { it.id }.shuffled().take(10)

        return SourcesPage(
            distinctRand,
            categoriesToSources.mapValues { it.value.distinctBy { it.id }.shuffled().take(10) })
    }
    //endregion

    //region Operator Methods
    operator fun invoke(): Flow<SourcesPage> =
        commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow().transform { ignoredIds ->
            val allSources = commonDb.sourceDao().getSourcesExcluding(ignoredIds)

            emit(getSourcesPageForConfig(allSources))
        }.flowOn(Dispatchers.IO).catch { e ->
            logger.e("GetConfigUseCase", "Error", e)
            // After an error the flow logs it, emits one empty page and completes, so later
            // changes to the ignored ids no longer produce pages.
            emit(SourcesPage(emptyList(), emptyMap()))
        }
    //endregion

}
//endregion
