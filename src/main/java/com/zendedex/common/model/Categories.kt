/*
 * Defines news categories with their string resources and turns a stored category name into
 * display text for the current locale.
 */
package com.zendedex.common.model

import android.content.Context
import androidx.annotation.StringRes
import com.zendedex.common.R

/**
 * Each when branch in getLocalizedName matches a literal equal to a constant's name, so renaming a
 * constant needs that literal changed too.
 */
enum class Categories(@StringRes val localizedName: Int) {
    Favorites(R.string.favorites),
    Local(R.string.local),
    Top(R.string.top),
    World(R.string.world),
    US(R.string.us),
    Politics(R.string.politics),
    Technology(R.string.technology),
    Entertainment(R.string.entertainment),
    Sports(R.string.sports),
    Science(R.string.science),
    Health(R.string.health),
    Business(R.string.business),
    YouTube(R.string.youTube)
}

/**
 * Matching is exact and case-sensitive, and any other name comes back unchanged: "Sports" gives
 * the localized sports string, while "sports" or "Gaming" are returned as given.
 */
fun getLocalizedName(context: Context, category: String) : String {
    return when(category) {
        "YouTube" -> context.getString(Categories.YouTube.localizedName)
        "Politics" -> context.getString(Categories.Politics.localizedName)
        "World" -> context.getString(Categories.World.localizedName)
        "US" -> context.getString(Categories.US.localizedName)
        "Health" -> context.getString(Categories.Health.localizedName)
        "Business" -> context.getString(Categories.Business.localizedName)
        "Technology" -> context.getString(Categories.Technology.localizedName)
        "Science" -> context.getString(Categories.Science.localizedName)
        "Sports" -> context.getString(Categories.Sports.localizedName)
        "Entertainment" -> context.getString(Categories.Entertainment.localizedName)
        "Favorites" -> context.getString(Categories.Favorites.localizedName)
        "Top" -> context.getString(Categories.Top.localizedName)
        "Local" -> context.getString(Categories.Local.localizedName)
        else -> category
    }
}
