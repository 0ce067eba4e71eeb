/*
 * Holds the parsed config payload and converts it into the Realm Config model, mapping each
 * SourceResponse through toSource and each category name to a CategoryEntity.
 */
package com.zendedex.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendedex.common.model.entities.CategoryEntity
import io.realm.kotlin.ext.toRealmList

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val id: String,
    @Json(name = "headline_categories") val headlineCategories: List<String>,
    @Json(name = "additional_categories") val additionalCategories: List<String>,
    val sources: List<SourceResponse>,
    @Json(name = "qotd_sources") val qotdSources: List<QotdSource>,
    val games: List<Game>
) {
    fun toConfig(): Config {
        // Additional categories come first, and the third argument is true for any name in the
        // headline list: additional [A] and headline [B] give A at index 0 with false, and B at 1
        // with true.
        val categoryEntities = (additionalCategories + headlineCategories)
            .mapIndexed { index, category ->
                CategoryEntity(category, index, headlineCategories.contains(category))
            }.toRealmList()
        val sourceEntities = sources.map { it.toSource() }.toRealmList()
        return Config(
            id,
            categoryEntities,
            sourceEntities,
            qotdSources.toRealmList(),
            games.toRealmList()
        )
    }
}
