package com.zendedex.news.repository.use_case

import android.app.Application
import android.net.Uri
import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.repository.FeedRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class ImportOPMLUseCase @Inject constructor(
    val application: Application,
    val feedRepository: FeedRepository,
    commonDb: CommonDb,
    val logger: Logger
) : BaseGetSourceUseCase(commonDb) {

    operator fun invoke(uri: Uri): Flow<Resource<OPMLLoadingData?>> {
        return flow {
            importOpml(uri)
        }.flowOn(Dispatchers.IO).catch {
            emit(Resource.Error(message = it.message ?: ""))
        }
    }

    companion object {
        const val TAG = "ImportOPMLUseCase"
    }
}
