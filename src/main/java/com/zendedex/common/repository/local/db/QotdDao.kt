/*
 * Gives access to QotdSource rows in the injected Realm, either deleting them all in one write or
 * observing them as a flow of lists.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.QotdSource
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class QotdDao(
    @CommonModule.CommonRealm private val realm: Realm
) {

    suspend fun deleteAllQotds() {
        realm.write { delete(QotdSource::class) }
    }

    val qotdsFlow
        get() = realm.query<QotdSource>()
            .asListFlow()

}
