/*
 * A ViewModel that passes source, article and location reads and writes through to DAOs. Each
 * write runs as a coroutine on the IO dispatcher in viewModelScope, so pending work is cancelled
 * when the ViewModel is cleared. Every write except insertLocation returns its Job. Reads return
 * the DAO flows directly. Ignoring a source also removes it from saved and notification sources.
 */
package com.zendedex.news.repository.local.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.model.Source
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.NewsPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DaoViewModel(
    private val commonDb: CommonDb,
    private val locationDao: LocationDao,
    private val newsDb: NewsDb,
    private val newsPrefs: NewsPrefs,
) : ViewModel() {

    /**
     * A getter rather than a stored field, so each access asks newsDb again; NewsDb hands back the
     * same instance each time.
     */
    private val articleDao get() = newsDb.articleDao()

    fun deleteIgnoredSource(id: String) = viewModelScope.launch(Dispatchers.IO) {
        commonDb.ignoredSourceDao().deleteIgnoredSource(id)
    }

    fun deleteNotificationSource(id: String) = viewModelScope.launch(Dispatchers.IO) {
        commonDb.notificationSourceDao().deleteNotificationSource(id)
    }

    fun deleteSavedSource(id: String) = viewModelScope.launch(Dispatchers.IO) {
        commonDb.savedSourceDao().deleteSavedSource(id)
    }

    fun getIgnoredSourceFlow(id: String) = commonDb.ignoredSourceDao().getIgnoredSourceFlow(id)

    val ignoredSourcesFlow get() = commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow()

    fun getNotificationSourcesFlow() = commonDb.notificationSourceDao().notificationSourcesFlow

    fun getSavedArticlesFlow() = articleDao.getSavedArticlesFlow()

    fun getSavedSourceFlow(id: String) = commonDb.savedSourceDao().getSavedSourceFlow(id)

    fun getSavedSourcesFlow() = commonDb.savedSourceDao().getSavedSourcesFlow()

    val savedSourcesIdsFlow get() = commonDb.savedSourceDao().getSavedSourcesIdsFlow()

    fun insertIgnoredSource(source: Source) = viewModelScope.launch(Dispatchers.IO) {
        // The saved entry is deleted before the ignore is inserted, so a source does not stay both
        // saved and ignored.
        commonDb.savedSourceDao().deleteSavedSource(source.id)
        commonDb.ignoredSourceDao().insertIgnoredSource(source)
        // This starts its own coroutine, so the returned Job finishes without waiting for the
        // notification delete.
        deleteNotificationSource(source.id)
    }

    fun insertIgnoredSourceById(id: String) = viewModelScope.launch(Dispatchers.IO) {
        val source = commonDb.sourceDao().getSource(id)
        // An unknown id does nothing; a found source is ignored in a second, separately launched
        // coroutine.
        source?.let { insertIgnoredSource(it) }
    }

    /**
     * Returns Unit, unlike the other writes, so callers cannot join or cancel the insert.
     */
    fun insertLocation(location: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            locationDao.insertLocation(location)
        }
    }

    fun insertNotificationSource(source: Source) = viewModelScope.launch(Dispatchers.IO) {
        commonDb.notificationSourceDao().insertNotificationSource(source)
    }

    fun insertNotificationSourceId(sourceId: String) = viewModelScope.launch(Dispatchers.IO) {
        commonDb.notificationSourceDao().insertNotificationSourceId(sourceId)
    }

    fun insertSavedSource(source: Source) = viewModelScope.launch(Dispatchers.IO) {
        commonDb.savedSourceDao().insertSavedSourceWithFeeds(source)
    }

    fun recentArticle(article: Article) = viewModelScope.launch(Dispatchers.IO) {
        // Reads the current history setting once; when it is false the article is not recorded.
        if (newsPrefs.saveHistory().first()) {
            articleDao.insertRecentArticle(article)
        }
    }

    fun saveArticle(article: Article) = viewModelScope.launch(Dispatchers.IO) {
        articleDao.insertSavedArticle(article)
    }

    fun unsaveArticle(article: Article) = viewModelScope.launch(Dispatchers.IO) {
        // Deletes by link, so any saved article with this link is removed.
        articleDao.deleteSavedArticle(article.link)
    }
}
