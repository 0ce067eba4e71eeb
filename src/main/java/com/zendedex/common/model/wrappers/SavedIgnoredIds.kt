/*
 * Holds two lists of string IDs, saved and ignored, and compares and hashes them by list contents
 * and order.
 */
package com.zendedex.common.model.wrappers

data class SavedIgnoredIds(
    val savedIds: List<String>,
    val ignoredIds: List<String>
) {

    override fun toString(): String = "SavedIgnoredIds(" +
            "savedIds=$savedIds, " +
            "ignoredIds=$ignoredIds)"

    /**
     * Combines the hashes as 31 times saved plus ignored, so swapping the two lists changes the
     * hash.
     */
    override fun hashCode(): Int =
        (savedIds.hashCode()) * 31 +
        (ignoredIds.hashCode())

    override fun equals(other: Any?): Boolean = other is SavedIgnoredIds &&
            savedIds == other.savedIds &&
            ignoredIds == other.ignoredIds

}
