/*
 * The layout choices, each holding two string resource ids: a short name and a title. CommonPrefs
 * stores the choice by name, and fromString reads it back.
 */
package com.zendedex.common

import androidx.annotation.StringRes

enum class LayoutOptions(@StringRes val userFriendlyName: Int, @StringRes val userFriendlyTitle: Int) {
    /**
     * Renaming an entry breaks stored values, because fromString matches by name; an old name then
     * falls back to STAGGERED_COLUMN.
     */
    SIMPLE(R.string.simple, R.string.simple),
    SMALL(R.string.small, R.string.small_title),
    LARGE(R.string.large, R.string.large_title),
    GRID(R.string.grid, R.string.grid_title),
    STAGGERED_COLUMN(R.string.staggered_column, R.string.staggered_column_title),
    STAGGERED_GRID(R.string.staggered_grid, R.string.staggered_grid_title);

    companion object {
        /**
         * Reads what CommonPrefs stores with toString; an unset or unknown value gives
         * STAGGERED_COLUMN.
         */
        fun fromString(value: String): LayoutOptions =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: STAGGERED_COLUMN
    }
}
