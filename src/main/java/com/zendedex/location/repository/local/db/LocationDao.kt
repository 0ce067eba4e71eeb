/*
 * Persists location records in one Realm database shared by all LocationDao instances, and manages
 * which record carries the isDefault flag. Inserting marks a record default only when no default
 * exists yet. Deleting the default promotes another record, and updateLocations reassigns the flag
 * across a list. Reads return either one-off results or Flows, sorted with the default first and
 * then by name.
 */
package com.zendedex.location.repository.local.db

import com.zendedex.common.asListFlow
import com.zendedex.common.findList
import com.zendedex.common.findOne
import com.zendedex.common.findOneFlow
import com.zendedex.common.getWritable
import com.zendedex.common.remove
import com.zendedex.common.save
import com.zendedex.location.model.LocationEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.Flow

class LocationDao {

    companion object {

        private const val DB_NAME = "locations_database.realm"

        private val configuration = RealmConfiguration.Builder(
            setOf(
                LocationEntity::class
            )
        )
            .name(DB_NAME)
            .schemaVersion(1)

        /**
         * Opened when the companion is first accessed, so every instance reads and writes the same
         * Realm.
         */
        val realm: Realm = Realm.open(configuration.build())
    }

    fun deleteLocation(location: LocationEntity) {
        // The removal commits in its own blocking write before a replacement is queried, so the
        // deleted record cannot be picked.
        realm.writeBlocking { remove(location) }

        // When the default location is removed, another one becomes the default
        if (location.isDefault) {
            // Takes whichever record the unsorted query yields first; if none remain, no default
            // is set.
            realm.query<LocationEntity>().findOne()?.let { next ->
                realm.writeBlocking {
                    val writable = getWritable(next)
                    writable.isDefault = true
                    save(writable)
                }
            }
        }
    }

    fun getDefaultLocation(): LocationEntity? =
        realm.query<LocationEntity>("isDefault = $0", true).findOne()

    fun getDefaultLocationFlow(): Flow<LocationEntity?> =
        realm.query<LocationEntity>("isDefault = $0", true).findOneFlow()

    /**
     * Descending on a boolean puts true first, so the default leads, then names A to Z.
     */
    fun getLocationsFlow(): Flow<List<LocationEntity>> =
        realm.query<LocationEntity>()
            .sort(
                "isDefault" to Sort.DESCENDING,
                "name" to Sort.ASCENDING
            )
            .asListFlow()

    suspend fun insertLocation(location: LocationEntity) {
        // Read before the write transaction opens, so this decides whether the new record becomes
        // the default.
        val default = getDefaultLocation()

        realm.write {
            val writable = getWritable(location)
            if (default == null) writable.isDefault = true
            save(writable)
        }
    }

    /**
     * [c] makes matching case-insensitive, and $0 is reused for all five fields, so "par" matches
     * a city "Paris" or a name "Park".
     */
    fun searchLocations(search: String): List<LocationEntity> =
        realm.query<LocationEntity>(
            "name CONTAINS[c] $0 " +
                    "OR city CONTAINS[c] $0 " +
                    "OR state CONTAINS[c] $0 " +
                    "OR region CONTAINS[c] $0 " +
                    "OR country CONTAINS[c] $0",
            search
        ).sort(
            "isDefault" to Sort.DESCENDING,
            "name" to Sort.ASCENDING
        ).findList()

    suspend fun updateLocation(location: LocationEntity, iconUrl: String) {
        realm.write {
            val writable = getWritable(location)
            writable.iconUrl = iconUrl
            save(writable)
        }
    }

    suspend fun updateLocations(locations: List<LocationEntity>, defaultId: String) {
        realm.write {
            locations.forEach {
                val writable = getWritable(it)
                // Records absent from the list keep their current flag.
                writable.isDefault = writable.id == defaultId
                save(writable)
            }
        }
    }
}
