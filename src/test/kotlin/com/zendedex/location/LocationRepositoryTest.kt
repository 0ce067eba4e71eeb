/*
 * Runs a location search end to end on Robolectric. search builds a LocationRepository from
 * LocationModule's services and collects every Resource that GetResourceSearchLocationUseCase
 * emits for a text. One test saves each place of the final Success through
 * SaveLocationWrapperUseCase and reads the rows back from LocationDao's flow. The other checks
 * that a search with no match emits Loading first, ends with a "No locations found." message and
 * leaves the store empty. GeocoderStandIn is installed once for the class, and each test starts
 * with no LocationEntity rows.
 */
package com.zendedex.location

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.repository.use_case.GetSearchImageUseCase
import com.zendedex.location.hilt.LocationModule
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.LocationRepository
import com.zendedex.location.repository.local.LocationPrefs
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.location.repository.use_case.GetResourceSearchLocationUseCase
import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase
import com.zendedex.stubs.GeocoderStandIn
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationRepositoryTest {

    companion object {
        @JvmStatic @BeforeClass
        fun standIns() = GeocoderStandIn.install()
    }

    private val dao = LocationDao()

    /** LocationDao keeps its Realm open for the whole run, so its rows are cleared rather than its files. */
    @Before
    fun noLocations() = LocationDao.realm.writeBlocking { delete(query<LocationEntity>()) }

    /**
     * Builds a fresh repository on each call and returns all emissions in order; toList returns
     * only once the flow completes.
     */
    private fun search(text: String) = runBlocking {
        val repository = LocationRepository(
            LocationModule.provideGeocodeLocationService(), LocationModule.provideOpenMeteoLocationService(),
            LocationModule.provideNominatiumLocationService(), LocationPrefs(ApplicationProvider.getApplicationContext<Application>())
        )
        GetResourceSearchLocationUseCase(repository, Logger())(text).toList()
    }

    @Test
    fun placesFoundByTheDefaultGeocoderAreSavedAndTheFirstBecomesTheDefault() = runBlocking {
        // The last emission must be a Success with data; anything else fails here on the cast or
        // on the !!.
        val found = (search("Spring").last() as Resource.Success).data!!
        val save = SaveLocationWrapperUseCase(dao, GetSearchImageUseCase(CommonModule.provideDuckDuckGoService(), Logger()), Logger())
        // Saves in search order, so Colorado Springs is saved first, the place the next assertions
        // expect as the only default.
        found.forEach { assertTrue(save(it).first()) }

        val stored = dao.getLocationsFlow().first()
        assertEquals(listOf("Colorado Springs", "Palm Springs", "Springfield"), stored.map { it.name })
        assertEquals(listOf(true, false, false), stored.map { it.isDefault })
        with(stored.first()) {
            assertEquals("Colorado Springs, Colorado, United States", fullName)
            assertEquals(listOf("El Paso County", "80903", "38.8339578/-104.8253485"), listOf(region, postalCode, id))
        }
    }

    @Test
    fun aSearchMatchingNothingEndsInAnErrorAndSavesNothing() {
        val emitted = search("Atlantis")

        assertTrue(emitted.first() is Resource.Loading)
        assertTrue(emitted.last().message!!.startsWith("No locations found."))
        // Both sizes are non-negative, so the sum is 0 only when the name search and the full list
        // are both empty.
        assertEquals(0, dao.searchLocations("Atlantis").size + runBlocking { dao.getLocationsFlow().first() }.size)
    }
}
