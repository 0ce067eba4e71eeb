/*
 * Provides topic-based source lookup whose logic lives in BaseGetSourceForTopicUseCase. Every
 * constructor dependency is passed unchanged to that base class.
 */
package com.zendedex.news.repository.use_case

import android.app.Application
import com.zendedex.common.Logger
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.repository.use_case.GetSearchImageUseCase
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.NewsPrefs
import javax.inject.Inject

class GetSourceForTopicUseCase @Inject constructor(
    context: Application,
    getFeeds: RefreshArticlesForFeedsUseCase,
    getSearchImageUseCase: GetSearchImageUseCase,
    newsPrefs: NewsPrefs,
    logger: Logger,
    commonDb: CommonDb,
) : BaseGetSourceForTopicUseCase(
    context, getFeeds, getSearchImageUseCase, newsPrefs, logger, commonDb
) {
    /**
     * The first element of the pair is always null, so only the fetched articles are passed on and
     * the given source is discarded.
     */
    override fun getEmitPair(source: Source, articles: List<Article>) = null to articles
}
