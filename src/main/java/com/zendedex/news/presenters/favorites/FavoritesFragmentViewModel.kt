/*
 * Builds the favorites tab pager from saved sources and can pin a favorites shortcut to the
 * launcher. On creation it subscribes to the saved-source flow from the database. Each emission is
 * grouped by source type into one tab per type, titled with that type's localized string, and
 * published as a whole new state through the inherited innerState.
 */
package com.zendedex.news.presenters.favorites

import android.app.Application
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.viewModelScope
import com.zendedex.common.R
import com.zendedex.common.model.Feed
import com.zendedex.common.model.SourceType
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.utils.ShortcutManager
import com.zendedex.news.presenters.TabbedPagerState
import com.zendedex.news.presenters.TabbedPagerViewModel
import com.zendedex.news.repository.local.NewsPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FavoritesFragmentViewModel(private val context: Application, private val commonDb: CommonDb, private val shortcutManager: ShortcutManager,
                                 newsPrefs: NewsPrefs): TabbedPagerViewModel(newsPrefs) {

    init {
        getPagesState()
    }

    private fun getPagesState() {
        // Keeps the current tabs visible while flagging a load.
        innerState.value = innerState.value.copy(isLoading = true)
        commonDb.savedSourceDao().getSavedSourcesFlow().flowOn(Dispatchers.IO).onEach { sources ->
            val types = sources.map { SourceType.valueOf(it.type) }.distinct().sortedBy { it.tab }
            // Each value joins the feeds of every source of that type, in emission order.
            val fragmentsMap = types.associateBy({ context.getString(it.tab) }, { type -> mutableListOf<Feed>().also { feeds ->
                val items = sources.filter { it.type == type.name }
                items.forEach { feeds.addAll(it.feeds) } }
            })
            // Tabs take the map's insertion order, which follows the sorted types.
            innerState.value = TabbedPagerState(tabs = fragmentsMap.keys.toList(), pages = fragmentsMap.toMap())
        }.launchIn(viewModelScope)
    }

    fun installShortcut() {
        val shortcutTitle = context.getString(R.string.favorites)
        // The action string is what the shortcut's intent carries; requestPinShortcut asks the
        // launcher and passes no result callback.
        val shortcut = shortcutManager.getShortcutInfo(shortcutTitle, "com.zendedex.common.ACTION_FAVORITES")
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }
}
