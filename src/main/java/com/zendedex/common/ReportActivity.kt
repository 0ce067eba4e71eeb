/*
 * An Android activity that shows a Compose screen under FreaderTheme, with a themed surface
 * filling the window, and hands all content to the view model's MainContent along with the
 * activity and its launch intent.
 */
package com.zendedex.common

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.zendedex.common.theme.FreaderTheme

class ReportActivity : Hilt_ReportActivity() {

	/**
	 * viewModels() scopes the view model to this activity, so it outlives configuration changes
	 * that rerun onCreate.
	 */
	private val viewModel: ReportActivityViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			FreaderTheme {
				// A surface container using the 'background' color from the theme
				Surface(
					modifier = Modifier.fillMaxSize(),
					color = MaterialTheme.colorScheme.background
				) {
					viewModel.MainContent(this@ReportActivity, intent)
				}
			}
		}
	}
}
