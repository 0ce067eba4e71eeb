/*
 * Streams articles for the feeds of every saved source whose type equals the given SourceType's
 * name.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.model.SourceType
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GetFavoriteArticlesUseCase(
    private val commonDb: CommonDb,
    private val getFeeds: RefreshArticlesForFeedsUseCase,
) {
    operator fun invoke(sourceType: SourceType) =
        commonDb.savedSourceDao().getSavedSourcesFlow().transformLatest {
            val feeds = it.filter { it.type == sourceType.name }.flatMapTo(ArrayList()) { it.feeds }
            // transformLatest cancels this collection whenever saved sources change again, so only
            // the newest feed list is followed.
            emitAll(getFeeds(feeds))
        }
}
