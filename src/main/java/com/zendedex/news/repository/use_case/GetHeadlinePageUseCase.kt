/*
 * Builds the headline page as a flow of maps from localized category titles to the feeds shown
 * under each. The set of ignored source ids drives the outer flow. Each new set restarts an inner
 * combination of four inputs: enabled categories, saved sources, user locations and default feeds
 * filtered by those ids. Every combined emission yields Loading, then Success with a freshly
 * rebuilt map. Failures are logged and turned into an Error carrying the exception message.
 */
package com.zendedex.news.repository.use_case

import android.app.Application
import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.model.Categories
import com.zendedex.common.model.Feed
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.use_case.GetLocationsUseCase
import com.zendedex.news.R
import com.zendedex.news.model.kotlin.wrappers.HeadlinePage
import com.zendedex.news.utils.NewsConstants
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class GetHeadlinePageUseCase(
    private val context: Application,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val commonDb: CommonDb,
    private val logger: Logger
)  {

    /**
     * flatMapLatest cancels the previous inner combination whenever the ignored ids change, so the
     * default feed query restarts with the new ids.
     */
    operator fun invoke(): Flow<Resource<HeadlinePage>> {

        // Collects from the dao and triggers a new emission upon Dao change
        return commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow()
            .flatMapLatest { ignoredSources ->

                val enabledCategoriesFlow = commonDb.categoryDao().getHeadlineCategoriesFlow()
                val sourcesFlow = commonDb.savedSourceDao().getSavedSourcesFlow()
                val locationsFlow = getLocationsUseCase()
                // Only this query depends on the ignored ids, but the other three flows are also
                // re-subscribed on each change.
                val defaultFeedsFlow = commonDb.feedsDao().getFeeds(ignoredSources)

                // The block first runs once all four flows have emitted. After that, any single
                // emission reruns it with the latest values of the other three.
                combineTransform(
                    enabledCategoriesFlow,
                    sourcesFlow,
                    locationsFlow,
                    defaultFeedsFlow
                ) { enabledCategories: List<Categories>, sources: List<Source>, locations: List<LocationEntity>, defaultFeeds: List<Feed> ->

                    emit(Resource.Loading())


                    // Keys are localized titles, so two categories sharing a title would overwrite
                    // each other. Entries keep the insertion order of enabledCategories.
                    val result = mutableMapOf<String, List<Feed>>()

                    enabledCategories.forEach { category ->
                        when (category) {
                            Categories.Local -> {
                                if (enabledCategories.contains(Categories.Local)) {
                                    val geoFeeds = mutableListOf<Feed>()
                                    // Each location yields one Google News geo feed, so two saved
                                    // locations produce two Local feeds named through
                                    // local_news_feed.
                                    locations.forEach { location ->
                                        val name =
                                            context.getString(
                                                R.string.local_news_feed,
                                                location.name
                                            )
                                        geoFeeds.add(
                                            Feed(
                                                url = NewsConstants.getGoogleNewsGeoUrl(location.searchName),
                                                name = name,
                                                categories = realmListOf("Local"),
                                                isGoogleNews = true
                                            )
                                        )
                                    }

                                    // With no locations, the Local entry is left out entirely
                                    // rather than added empty.
                                    if (geoFeeds.isNotEmpty()) {
                                        result.put(
                                            key = context.getString(Categories.Local.localizedName),
                                            value = geoFeeds
                                        )
                                    }
                                }
                            }

                            Categories.Favorites -> {
                                if (enabledCategories.contains(Categories.Favorites)) {
                                    val favourites = mutableListOf<Feed>()
                                    // Favorites takes every feed of every saved source with no
                                    // category filter and no duplicate removal.
                                    sources.forEach { src ->
                                        src.feeds.forEach { feed ->
                                            favourites.add(feed)
                                        }
                                    }
                                    // With no saved feeds, the Favorites entry is omitted.
                                    if (favourites.isNotEmpty()) {
                                        result.put(
                                            key = context.getString(Categories.Favorites.localizedName),
                                            value = favourites
                                        )
                                    }
                                }
                            }

                            else -> {

                                val feeds = mutableListOf<Feed>()
                                // Saved feeds are matched by comparing the category's enum name
                                // against each feed's category strings.
                                sources.forEach { src ->
                                    val filtered = src.feeds.filter { feed ->
                                        feed.categories.contains(category.name)
                                    }
                                    feeds.addAll(filtered)
                                }

                                // This local shadows the lambda parameter and keeps only the
                                // default feeds tagged with the current category.
                                val defaultFeeds = defaultFeeds.filter { feed ->
                                    feed.categories.contains(category.name)
                                }

                                // Deduplication by url applies only among default feeds; saved
                                // feeds are not checked against them.
                                val uniqueDefaults = defaultFeeds.distinctBy { feed -> feed.url }

                                // Default feeds come first. Example: defaults A, A2 (same url as
                                // A), B plus saved C give [A, B, C].
                                val combinedFeeds = uniqueDefaults + feeds


                                // Note, may add a key with an empty list
                                result.put(context.getString(category.localizedName), combinedFeeds)
                            }
                        }
                    }

                    // Success carries the whole map built for this emission.
                    emit(Resource.Success(data = HeadlinePage(pages = result)))

                }.flowOn(Dispatchers.IO)
                    .catch { throwable ->
                        logger.e(TAG, "Error", throwable)
                        // The catch operator handles failures from the combination and the IO work
                        // above it. When the exception has no message, the localized unknown_error
                        // string is used instead.
                        val message = throwable.localizedMessage ?:
                                context.getString(com.zendedex.common.R.string.unknown_error)
                        emit(Resource.Error(message = message))
                    }
            }
    }

    private companion object {
        /**
         * This tag is used when logging errors from the catch block.
         */
        const val TAG = "GetHeadlinePageUseCase"
    }

}
