/*
 * Keeps notification source ids in the injected Realm, one NotificationSource row per id, matched
 * by its uid field. Every change runs inside a suspending realm.write block, while reads start a
 * fresh query and return either a one-time list of uids or a flow of uid lists.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.findList
import com.zendedex.common.findOne
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Source
import com.zendedex.common.model.entities.NotificationSource
import com.zendedex.common.remove
import com.zendedex.common.save
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmQuery
import kotlinx.coroutines.flow.map

class NotificationSourceDao(
    @CommonModule.CommonRealm private val realm: Realm
) {

    private val query: RealmQuery<NotificationSource>
        get() = realm.query<NotificationSource>()

    suspend fun deleteAllNotificationSources() {
        realm.write { delete(NotificationSource::class) }
    }

    suspend fun deleteNotificationSource(id: String) {
        // The lookup runs before and outside the write transaction, and when no row has this uid
        // nothing is written at all.
        val toDelete = realm.query<NotificationSource>("uid = $0", id).findOne()
        if (toDelete != null) realm.write { remove(toDelete) }
    }

    val notificationSources: List<String> get() = query.findList().map { it.uid }
    /**
     * Each list the query flow emits is reduced to just its uid strings.
     */
    val notificationSourcesFlow get() = query.asListFlow().map { list -> list.map { it.uid } }

    suspend fun insertNotificationSource(source: Source) {
        realm.write { save(NotificationSource(source.id)) }
    }

    suspend fun insertNotificationSourceId(sourceId: String) {
        realm.write { save(NotificationSource(sourceId)) }
    }
}
