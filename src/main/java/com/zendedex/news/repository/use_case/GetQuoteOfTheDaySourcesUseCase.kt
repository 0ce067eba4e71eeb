/*
 * Returns the quote-of-the-day DAO's flow unchanged, without filtering or error handling.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.repository.local.db.CommonDb

class GetQuoteOfTheDaySourcesUseCase(
    private val commonDb: CommonDb,
) {

    operator fun invoke()
        = commonDb.qotdDao().qotdsFlow
}
