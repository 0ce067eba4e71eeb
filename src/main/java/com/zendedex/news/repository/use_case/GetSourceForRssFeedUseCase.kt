/*
 * Builds and stores a custom source for an RSS URL the caller supplies. It fetches the feed, wraps
 * it in a Source holding one Feed, saves it through the base class and emits the new source id.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.model.Feed
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.repository.FeedRepository
import io.realm.kotlin.ext.realmListOf
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetSourceForRssFeedUseCase @Inject constructor(
    private val feedRepository: FeedRepository,
    commonDb: CommonDb,
) : BaseGetSourceUseCase(commonDb) {

    /**
     * Any failure while fetching or saving emits an empty string instead of an id, so callers must
     * treat an empty result as failure.
     */
    operator fun invoke(
        url: String,
        additionalCategories: List<String>,
    ) = flow {
        val feed = feedRepository.getFeed(url)
        // The id comes from the URL's hashCode, so the same URL always yields the same id.
        val sourceId = "${url.hashCode()}_id"
        val source = Source(
            id = sourceId,
            icon = feed.image ?: "",
            name = feed.title ?: "",
            feeds = realmListOf(
                Feed(
                    url = url,
                    sourceId = sourceId,
                    name = feed.title ?: "",
                    categories = realmListOf("RSS").apply { addAll(additionalCategories) },
                    custom = true,
                )
            ),
            isCustom = true,
        )
        saveSource(source)
        emit(sourceId)
    }.catch { emit("") }
}
