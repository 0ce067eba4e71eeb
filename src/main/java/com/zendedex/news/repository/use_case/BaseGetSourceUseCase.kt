/*
 * Lets subclasses persist a source together with its feeds through the common database's
 * saved-source DAO.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb

open class BaseGetSourceUseCase(private val commonDb: CommonDb) {
    suspend fun saveSource(source: Source) {
        commonDb.savedSourceDao().insertSavedSourceWithFeeds(source)
    }
}
