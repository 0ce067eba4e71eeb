package com.zendedex.news.repository.use_case

import android.app.Application
import android.net.Uri
import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.model.Feed
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.model.java.OPMLFile
import com.zendedex.news.model.java.OPMLOutline
import com.zendedex.news.repository.FeedRepository
import io.realm.kotlin.ext.realmListOf
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.simpleframework.xml.core.Persister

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

    /**
     * Reads the OPML file at uri, then fetches each outline's feed and saves it as a source like
     * an added RSS feed, emitting Loading with the progress before each feed and Success at the
     * end. Outlines without an xmlUrl (folders) count towards the total only; a folder's text
     * becomes an extra category of the feeds nested in it. A feed that fails is logged and
     * skipped.
     */
    private suspend fun FlowCollector<Resource<OPMLLoadingData?>>.importOpml(uri: Uri) {
        val opml = application.contentResolver.openInputStream(uri)?.use { input ->
            Persister().read(OPMLFile::class.java, input, false)
        } ?: throw IllegalStateException("Cannot open $uri")
        val header = opml.head?.title
        val outlines: List<Pair<OPMLOutline, String?>> = opml.body?.outline.orEmpty().flatMap { item ->
            listOf(item to null) + item.outline.orEmpty().map { it to item.text }
        }
        val toImport = outlines.filter { !it.first.xmlUrl.isNullOrBlank() }
        toImport.forEachIndexed { index, (outline, folder) ->
            val url = outline.xmlUrl!!.trim()
            emit(Resource.Loading(OPMLLoadingData(outlines.size, toImport.size, index, url, header)))
            try {
                val newsFeed = feedRepository.getFeed(url)
                val sourceId = "${url.hashCode()}_id"
                val name = outline.title ?: outline.text ?: newsFeed.title ?: url
                val categories = realmListOf("RSS").apply { folder?.let { add(it) } }
                saveSource(
                    Source(
                        id = sourceId,
                        icon = newsFeed.image ?: "",
                        name = name,
                        feeds = realmListOf(Feed(url = url, sourceId = sourceId, name = name, categories = categories, custom = true)),
                        isCustom = true,
                    )
                )
            } catch (e: Exception) {
                logger.e(TAG, "importOpml: $url", e)
            }
        }
        emit(Resource.Success(OPMLLoadingData(outlines.size, toImport.size, toImport.size, null, header)))
    }

    companion object {
        const val TAG = "ImportOPMLUseCase"
    }
}
