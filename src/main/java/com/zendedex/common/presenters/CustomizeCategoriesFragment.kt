/*
 * Shows the user's enabled categories as a drag-to-reorder list and lets them disable a category
 * or re-enable a disabled one. The header and the main content both read the view model's category
 * flows. They share the view model's showDisabledCategoriesDialog flag: the header's Add button
 * sets it, the main content opens the dialog while it is true, and the dialog clears it on
 * dismiss, on cancel or after a pick. Every change goes through the view model, and the UI redraws
 * from the flows it collects.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import com.zendedex.common.model.getLocalizedName
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zendedex.common.R
import com.zendedex.common.popBackstack
import dagger.hilt.android.AndroidEntryPoint
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import java.util.Collections
import kotlin.math.max

@AndroidEntryPoint
class CustomizeCategoriesFragment(): Hilt_CustomizeCategoriesFragment() {
	/**
	 * Scoped to this fragment, so the header, the list and the dialog all read and write the same
	 * instance.
	 */
	private val viewModel: CustomizeCategoriesViewModel by viewModels()
	override val title = R.string.headline_categories

	@Composable
	override fun GetHeader() {
		val context = LocalContext.current
		// Starts as an empty list until the flow emits, so the Add action stays hidden on the
		// first frame.
		val disabledCategories by viewModel.disabledCategories.collectAsState(listOf())
		val categoriesContainerColor = MaterialTheme.colorScheme.background
		val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
			containerColor = categoriesContainerColor
		)

		TopAppBar(
			title = {
				Text(text = stringResource(R.string.headline_categories))
			},
			navigationIcon = {
				IconButton(onClick = { context.popBackstack() }) {
					Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
				}
			},
			actions = {
				if (disabledCategories.isNullOrEmpty()) return@TopAppBar
				IconButton(onClick = { viewModel.showDisabledCategoriesDialog.value = true }) {
					Icon(Icons.Filled.Add, contentDescription = null)
				}
			},
			colors = topAppBarColors
		)
	}

	@Composable
	override fun GetMainContent() {
		val feedback = LocalHapticFeedback.current
		val context = LocalContext.current
		val categories by viewModel.enabledCategories.collectAsState(listOf())

		// Reorder positions count the two leading list items (the spacer and the divider), so 2 is
		// subtracted to get a category index. For example, a drag from position 3 to 4 swaps
		// categories 1 and 2. max clamps a drop onto the spacer or divider to the first category.
		// The swapped copy is sent to the view model rather than changed in place, and the list
		// redraws when enabledCategories emits the new order.
		val onMove = { from: ItemPosition, to: ItemPosition ->
			feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
			val reorderedCategories = categories.toMutableList()
			val indexFrom =
				max(from.index - 2, 0) //adjust index to account for extra elements in array
			val indexTo = max(to.index - 2, 0)
			Collections.swap(reorderedCategories, indexFrom, indexTo)

			viewModel.setCategories(reorderedCategories)
		}
		val reorderState = rememberReorderableLazyListState(onMove = onMove)

		LazyColumn(
			modifier = Modifier
				.reorderable(reorderState)
				.detectReorderAfterLongPress(reorderState),
			state = reorderState.listState,
			contentPadding = PaddingValues(16.dp),
			verticalArrangement = Arrangement.spacedBy(10.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// These two items shift every category's list position by 2, which the index
			// adjustment in onMove depends on.
			item { Spacer(modifier = Modifier.height(8.dp)) }
			item { HorizontalDivider() }

			// Keying by id lets the reorder state follow a card while its position changes;
			// ReorderableItem must use the same key.
			items(
				categories,
				key = { it.id }
			) { category ->
				ReorderableItem(reorderState, key = category.id) { isDragging ->
					Card(
						modifier = Modifier.fillMaxWidth(),
						elevation = CardDefaults.cardElevation(if (isDragging) 8.dp else 1.dp)
					) {
						Row(verticalAlignment = Alignment.CenterVertically) {
							Text(
								text = getLocalizedName(context, category.id),
								modifier = Modifier.weight(1f).padding(16.dp)
							)
							// Disabling removes the card from enabledCategories, and the category
							// then appears in the dialog and enables the header's Add button.
							IconButton(onClick = { viewModel.disableCategory(category) }) {
								Icon(Icons.Filled.Close, contentDescription = null)
							}
						}
					}
				}
			}
		}
		// Only the main content renders the dialog, so the flag set from the header takes effect
		// here.
		if (viewModel.showDisabledCategoriesDialog.value) DisabledCategoriesDialog()
	}

	/**
	 * Lists the disabled categories; choosing one enables it again at the end of the list.
	 */
	@Composable
	private fun DisabledCategoriesDialog() {
		val context = LocalContext.current
		val disabledCategories by viewModel.disabledCategories.collectAsState(listOf())
		val close = { viewModel.showDisabledCategoriesDialog.value = false }
		AlertDialog(
			onDismissRequest = close,
			confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.cancel)) } },
			title = { Text(stringResource(R.string.add)) },
			text = {
				Column {
					disabledCategories.forEach { category ->
						TextButton(onClick = { viewModel.enableCategory(category); close() }) {
							Text(getLocalizedName(context, category.id))
						}
					}
				}
			}
		)
	}
}
