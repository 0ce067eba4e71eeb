/*
 * Supplies fixed option lists. List order is display order, since the browser dialog iterates
 * browserOptions directly.
 */
package com.zendedex.freader.presenters.settings

import com.zendedex.common.LayoutOptions
import com.zendedex.common.model.BrowserOptions
import com.zendedex.common.model.FontOptions
import kotlin.enums.EnumEntries

class FeatureManagerImpl : FeatureManager {
	override fun browserOptions(): List<BrowserOptions> = listOf(BrowserOptions.EXTERNAL, BrowserOptions.CCT)

	override fun layoutOptions(): List<LayoutOptions> = listOf(
		LayoutOptions.STAGGERED_COLUMN,
		LayoutOptions.LARGE,
		LayoutOptions.SMALL,
		LayoutOptions.SIMPLE
	)

	/**
	 * Returns every FontOptions entry. EnumEntries is a List, so this narrower return type still
	 * satisfies the interface.
	 */
	override fun fontOptions(): EnumEntries<FontOptions> = FontOptions.entries
}
