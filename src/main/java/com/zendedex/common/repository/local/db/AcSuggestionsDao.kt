/*
 * Stores AcSuggestion entries in the injected Realm: delete and insert suspend inside write
 * transactions, while the lookup by key runs synchronously.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.findOne
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.entities.AcSuggestion
import com.zendedex.common.save
import io.realm.kotlin.Realm

class AcSuggestionsDao constructor(
    @CommonModule.CommonRealm private val realm: Realm
) {
    suspend fun deleteAllAcSuggestions() {
        realm.write {
            delete(AcSuggestion::class)
        }
    }

    fun getAcSuggestion(key: String): AcSuggestion? {
        // The $0 placeholder passes key as a bound argument, so quotes or special characters in it
        // are not parsed as query syntax.
        return realm.query(
            AcSuggestion::class,
            "key = $0", key
        ).findOne()
    }

    suspend fun insertAcSuggestion(acSuggestion: AcSuggestion) {
        realm.write {
            save(acSuggestion)
        }
    }
}
