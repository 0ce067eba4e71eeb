/*
 * Stores the provider's enum name rather than its ordinal, so saved values survive reordering the
 * constants but not renaming them.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences
import com.zendedex.common.model.AutoCompleteProvider

suspend fun updateAutoCompleteProvider(
    preferences: MutablePreferences,
    provider: AutoCompleteProvider,
) {
    preferences[CommonPrefs.AUTO_COMPLETE_PROVIDER_KEY] = provider.name
}
