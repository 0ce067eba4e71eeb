package com.zendedex.common

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.query.RealmElementQuery
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T : RealmObject> MutableRealm.remove(obj: T) {
	// An object that an earlier transaction has already deleted (findLatest gives null) is skipped.
	if (!obj.isManaged() || findLatest(obj) != null) delete(getWritable(obj))
}

fun <T : RealmObject> MutableRealm.save(obj: T): T {
	// UpdatePolicy.ALL overwrites a stored object with the same primary key instead of failing on
	// the duplicate.
	return this.copyToRealm(getWritable(obj), UpdatePolicy.ALL)
}

fun <T : RealmObject> MutableRealm.remove(list: List<T>) {
	list.forEach { this.remove(it) }
}

fun <T : RealmObject> MutableRealm.save(list: List<T>): List<T> {
	return list.map { save(it) }
}

fun <T : BaseRealmObject> RealmElementQuery<T>.asListFlow(): Flow<List<T>> =
	asFlow().map { resultsChanges ->
		resultsChanges.list.toList()
	}

fun <T : BaseRealmObject> RealmElementQuery<T>.findList(): List<T> {
	return find().toList()
}

fun <T : BaseRealmObject> RealmQuery<T>.findOne(): T? {
	return first().find()
}

fun <T : BaseRealmObject> RealmQuery<T>.findOneFlow(): Flow<T?> {
	return first()
		.asFlow()
		.map { it.obj }
}

// Returns the live version of a managed object inside this write transaction.
fun <T : RealmObject> MutableRealm.getWritable(obj: T): T {
	if (!obj.isManaged()) return obj

	// findLatest returns null once the object is deleted; the original instance is then returned
	// unchanged.
	return findLatest(obj) ?: obj
}

/**
 * Quotes each element, e.g. listOf("a", "b") becomes "a", "b" with the quotes kept.
 */
fun <T> Iterable<T>.toRealmString() = "\"" + joinToString("\", \"") + "\""
