/*
 * A single-argument function object picks behavior from classId alone and captures no other state.
 * Cases 0 and 17 always throw an IllegalArgumentException saying sets cannot hold other
 * collections, whatever the input. Cases 1 to 16 cast the argument to the type each target takes
 * and return that target's result. Any other classId formats the argument as a map entry.
 */
package io.realm.kotlin.internal

import com.zendedex.common.model.FontOptions
import com.zendedex.common.model.Source
import com.zendedex.freader.presenters.dashboard.`DashboardStaggeredGrid$lambda$0`
import com.zendedex.freader.presenters.dashboard.`DashboardStaggeredGrid$lambda$1`
import com.zendedex.freader.presenters.dashboard.`DashboardStaggeredGrid$lambda$2`
import com.zendedex.freader.presenters.settings.FontOptionsDialogFragment
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.presenters.ManageLocationsFragment
import com.zendedex.news.model.kotlin.wrappers.HeadlineListChunk
import com.zendedex.news.presenters.categories.`CategoryItem$lambda$0`
import com.zendedex.news.presenters.source.`IgnoredSourcesFragment$lambda$0`
import com.zendedex.news.presenters.source.`NotificationSourcesFragment$lambda$0`
import com.zendedex.news.presenters.source.`SourcesGrid$lambda$0`
import com.zendedex.news.presenters.source.`SourcesList$lambda$0`
import com.zendedex.news.presenters.source.`SourcesRow$lambda$0`
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.repository.local.db.NewsFeedDao

import io.realm.kotlin.MutableRealm

class RealmAnySetOperatorExternalSyntheticLambda1(val classId: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (classId) {
            // This branch never returns; a set-element path that reaches it is stopped before
            // anything is stored.
            0 -> throw IllegalArgumentException("Sets cannot contain other collections ")
            // A null argument, or one of the wrong type, fails the cast here and in every
            // forwarding case below.
            1 -> return `DashboardStaggeredGrid$lambda$0`(p1 as HeadlineListChunk)
            2 -> return `DashboardStaggeredGrid$lambda$1`(p1 as HeadlineListChunk)
            3 -> return `DashboardStaggeredGrid$lambda$2`(p1 as HeadlineListChunk)
            4 -> return FontOptionsDialogFragment.`presentFontOptionsDialogFragment$lambda$48`(p1 as FontOptions)
            5 -> return ManageLocationsFragment.`presentManageLocationsFragment$lambda$26`(p1 as LocationEntity)
            6 -> return `CategoryItem$lambda$0`(p1 as Source)
            7 -> return `IgnoredSourcesFragment$lambda$0`(p1 as Source)
            8 -> return `NotificationSourcesFragment$lambda$0`(p1 as Source)
            9 -> return `SourcesGrid$lambda$0`(p1 as Source)
            10 -> return `SourcesList$lambda$0`(p1 as Source)
            11 -> return `SourcesRow$lambda$0`(p1 as Source)
            // Cases 12 to 16 receive a MutableRealm and forward it unchanged.
            12 -> return ArticleDao.`updateLikeStatus$lambda$21`(p1 as MutableRealm)
            13 -> return ArticleDao.`updateReadStatusForArticles$lambda$12`(p1 as MutableRealm)
            14 -> return NewsFeedDao.`delete$lambda$52`(p1 as MutableRealm)
            15 -> return NewsFeedDao.`deleteAll$lambda$55`(p1 as MutableRealm)
            16 -> return NewsFeedDao.`merge$lambda$34`(p1 as MutableRealm)
            // This behaves the same as case 0, so the same error can come from two classIds.
            17 -> throw IllegalArgumentException("Sets cannot contain other collections ")
            else -> return "[" + (p1 as Map.Entry<String, Any?>).key + "," + p1.value + "]"
        }
    }
}
