/*
 * Declares the layout, browser and font choices that settings screens offer.
 */
package com.zendedex.freader.presenters.settings

import com.zendedex.common.LayoutOptions
import com.zendedex.common.model.BrowserOptions
import com.zendedex.common.model.FontOptions

interface FeatureManager {
	fun layoutOptions(): List<LayoutOptions>
	fun browserOptions(): List<BrowserOptions>
	fun fontOptions(): List<FontOptions>
}
