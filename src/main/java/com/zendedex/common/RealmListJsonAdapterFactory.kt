/*
 * Moshi adapter factory that supplies RealmListAdapter for any RealmList type without qualifier
 * annotations. For any other type it returns null, so Moshi moves on to its other factories. The
 * element type comes from the list's type argument, and its adapter is looked up from the same
 * Moshi instance.
 */
package com.zendedex.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import java.lang.reflect.Type

class RealmListJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        return if (rawType != RealmList::class.java || annotations.isNotEmpty()) {
            // This factory only handles RealmLists without annotations
            null
        } else newRealmListAdapter<RealmObject>(
            type,
            moshi
        ).nullSafe()
    }

    companion object {
        /**
         * The RealmObject type argument only satisfies the bound, because the real element adapter
         * is chosen from elementType at runtime.
         */
        private fun <T : RealmObject> newRealmListAdapter(
            type: Type,
            moshi: Moshi,
        ): JsonAdapter<RealmList<T>?> {
            // For example, RealmList<Article> yields Article, and Moshi then resolves an adapter
            // for Article.
            val elementType: Type = Types.collectionElementType(type, RealmList::class.java)
            val elementAdapter: JsonAdapter<T> = moshi.adapter<T>(elementType)
            return RealmListAdapter<T>(elementAdapter)
        }
    }
}
