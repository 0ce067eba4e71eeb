/*
 * Loads one custom source by the id passed to getInstance, then shows an editor that holds a draft
 * name and a draft set of category names. The draft lives only in composition state until save.
 * Save trims the name, hands the source, name and category list to the view model, and closes the
 * dialog. A loading view shows until the source arrives.
 */
package com.zendedex.news.presenters.categories.add

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.zendedex.common.model.Categories
import com.zendedex.common.model.Source
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Edits a custom source (opened by a long press on its header): its name and its built-in
 * categories. Done on the keyboard or the button saves through [EditSourceViewModel.setSource].
 */
@AndroidEntryPoint
class EditCustomSourceDialog : Hilt_EditCustomSourceDialog() {

    @Inject
    lateinit var viewModel: EditSourceViewModel

    /**
     * Set in onCreate from the arguments; reading it before then throws.
     */
    private lateinit var sourceId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the dialog was created without getInstance, which always sets the key.
        sourceId = requireNotNull(requireArguments().getString(SOURCE_KEY))
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun GetContent() {
        // remember keeps one flow across recompositions. The null initial value stands for not yet
        // loaded, which shows the loading view.
        val source = remember(sourceId) { viewModel.getSource(sourceId) }.collectAsState(initial = null).value
        if (source == null) PageLoadingView() else EditContent(source)
    }

    @Composable
    private fun EditContent(source: Source) {
        // Both drafts are keyed on source, so a new source emission replaces them and drops
        // unsaved edits.
        val name = remember(source) { mutableStateOf(source.name) }
        // Holds category constant names, since the membership test below compares against
        // category.name. It is a snapshot list, so adding or removing a name recomposes the
        // checkboxes.
        val selected = remember(source) { source.categories.toMutableStateList() }
        // Favorites and YouTube are never offered, as in the add-source dialogs.
        val categories = Categories.entries.filter { it != Categories.Favorites && it != Categories.YouTube }
        // For example, a name of "  Tech Daily " is saved as "Tech Daily", and selected is copied
        // to a plain list first. dismissAllowingStateLoss closes the dialog even after its state
        // has been saved, where a plain dismiss would throw.
        val save = {
            viewModel.setSource(source, name.value.trim(), selected.toList())
            dismissAllowingStateLoss()
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(R.string.edit_source)
            // Done on the keyboard saves only for a non-blank name, the same rule that enables the
            // button.
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { if (name.value.isNotBlank()) save() })
            )
            categories.forEach { category ->
                val isSelected = category.name in selected
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { if (isSelected) selected.remove(category.name) else selected.add(category.name) },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringResource(category.localizedName))
                    // onCheckedChange is null, so the box only shows the state. The row's
                    // clickable does the toggling, so a tap anywhere on the row flips it.
                    Checkbox(checked = isSelected, onCheckedChange = null)
                }
            }
            // A blank or all-space name such as "   " disables the button.
            Button(
                onClick = save,
                enabled = name.value.isNotBlank(),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
            ) {
                Text(stringResource(com.zendedex.common.R.string.done))
            }
        }
    }

    companion object {
        private const val SOURCE_KEY = "source"

        /**
         * This is the only way the dialog receives its source id, which onCreate requires.
         */
        fun getInstance(sourceId: String) = EditCustomSourceDialog().apply {
            arguments = bundleOf(SOURCE_KEY to sourceId)
        }
    }
}
