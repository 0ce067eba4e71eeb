package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences
import com.zendedex.common.model.DailyPeriods

/**
 * An edit block that stores the QOTD period by its name.
 */
internal class SetQotdPeriodEdit(private val period: DailyPeriods) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The enum name is stored, so renaming a DailyPeriods constant changes the persisted
        // string.
        preferences[NewsPrefs.QOTD_PERIOD] = period.name
    }
}
