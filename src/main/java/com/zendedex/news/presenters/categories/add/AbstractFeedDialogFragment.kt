/*
 * Builds a Compose dialog where the user types a value, picks categories from a dropdown and
 * submits both. Subclasses supply the title, body and hint strings, the input check
 * (`enableButton`), the fixed categories (`getAutoSelectedCategories`) and the handling
 * (`processValue`). Submitting by the Done key or the Add button goes through `innerProcessValue`,
 * which turns loading on, trims the text and passes it on with the chosen categories. The chosen
 * categories live in one fragment-owned state list that the dropdown toggles, the read-only field
 * renders and `processValue` receives. `openFeed` either closes the dialog and navigates to a
 * source screen, or clears loading and shows an error.
 */
package com.zendedex.news.presenters.categories.add

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendedex.common.WebRegexConstants
import com.zendedex.common.model.Categories
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.news.R
import com.zendedex.news.presenters.source.SourceFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Abstract dialog whose composable content is `Main`; concrete subclasses decide what the entered
 * value means and what happens with it.
 */
@AndroidEntryPoint
abstract class AbstractFeedDialogFragment : Hilt_AbstractFeedDialogFragment() {

    /**
     * Used only by `openFeed`; as a lateinit property it throws if read before injection has
     * filled it.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Shown under the title, centered and cut to three lines with an ellipsis.
     */
    @StringRes
    abstract fun body(): Int

    /**
     * Placeholder text for the input field, drawn in gray while the field is empty.
     */
    @StringRes
    abstract fun hint(): Int

    /**
     * Passed to `stringResource`, so it must be a string resource id even though it lacks the
     * annotation the other two have.
     */
    abstract fun title(): Int

    /**
     * Holds the localized display names of the categories the user toggled on; it has no
     * duplicates because the dropdown adds a name only when absent, and it keeps the order of
     * selection.
     */
    private val selectedCategoriesState = mutableStateListOf<String>()

    /**
     * `value` arrives already trimmed; `additionalCategories` holds only the user's picks, not the
     * entries from `getAutoSelectedCategories`.
     */
    abstract fun processValue(value: String, additionalCategories: List<String>)

    open val capitalization: KeyboardCapitalization
        get() = KeyboardCapitalization.None

    /**
     * By default the Add button is enabled only when the whole raw, untrimmed text matches the URL
     * pattern, since `matches` needs a full match.
     */
    open fun enableButton(value: String) = WebRegexConstants.URL_REGEX.matches(value)

    /**
     * Called on every recomposition of `Main`; a non-empty result is appended to the categories
     * field and shown as one dimmed, always-checked row.
     */
    open fun getAutoSelectedCategories(): List<String> = emptyList()

    private fun innerProcessValue(value: String) {
        // Loading is switched on before the subclass runs, so `processValue` or a later `openFeed`
        // call is what turns it off again.
        setLoading(true)
        // For example, "  abc " becomes "abc".
        val text = value.trim()

        // The live state list itself is passed, not a snapshot, so later toggles in the dropdown
        // change what the receiver holds.
        processValue(text, selectedCategoriesState)
    }

    /**
     * Hook drawn between the body text and the categories dropdown; empty by default.
     */
    @Composable
    open fun ExtraContent(){}

    /**
     * An empty `source` is treated as failure: the dialog stays open, loading stops and the error
     * is shown.
     */
    open suspend fun openFeed(source: String) {
        if (source.isNotEmpty()) {
            // The dialog is dismissed first, allowing state loss, and navigation then uses
            // `requireContext`, which throws if the fragment is no longer attached.
            dismissAllowingStateLoss()
            navigationManager.navigate(requireContext(), SourceFragment.getInstance(source))
        } else {
            setLoading(false)
            showError(true)
        }
    }

    @Composable
    override fun GetContent() {
        // The whole dialog UI comes from `Main`.
        Main()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Main() {
        // Drives the one-time focus request at the end of `Main`, so the input field takes focus
        // when the dialog opens.
        val focusRequester = remember { FocusRequester() }
        var categoriesExpanded by remember { mutableStateOf(false) }

        // Remembers the same fragment-owned list, so reads here still observe its changes and
        // trigger recomposition.
        val selectedCategories = remember { selectedCategoriesState }

        // Every category except Favorites and YouTube, turned into localized names; what gets
        // stored and sent on is this display text, not the enum value.
        val categories = Categories.entries
            .filter { it != Categories.Favorites && it != Categories.YouTube }
            .map { stringResource(it.localizedName) }

        // The typed text lives only in this composition and is read by the keyboard action, the
        // Add button and `enableButton`.
        var text by remember { mutableStateOf("") }

        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = title()),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )

            Text(
                text = stringResource(id = body()),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyLarge
            )

            ExtraContent()

            // Clicking the anchor flips the expanded flag; dismissing the menu only closes it.
            ExposedDropdownMenuBox(
                expanded = categoriesExpanded,
                onExpandedChange = {
                    categoriesExpanded = !categoriesExpanded
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                TextField(
                    value = (selectedCategories + getAutoSelectedCategories()).joinToString(", "),
                    onValueChange = { },
                    modifier = Modifier
                        .menuAnchor()
                        .fillMaxWidth(),
                    readOnly = true,
                    label = {
                        Text(
                            text = stringResource(id = com.zendedex.common.R.string.categories)
                        )
                    },
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(categoriesExpanded)
                    },
                    shape = RoundedCornerShape(10.dp),
                    colors = ExposedDropdownMenuDefaults.textFieldColors(
                        disabledTextColor = Color.Transparent,
                        selectionColors = TextSelectionColors(
                            handleColor = MaterialTheme.colorScheme.secondary,
                            backgroundColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f),
                        ),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        focusedLabelColor = MaterialTheme.colorScheme.secondary,
                    )
                )
                ExposedDropdownMenu(
                    expanded = categoriesExpanded,
                    onDismissRequest = { categoriesExpanded = false },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Categories that are always added are shown dimmed and cannot be toggled
                    if (getAutoSelectedCategories().isNotEmpty()) {
                        DropdownMenuItem(
                            text = {
                                CategoryItem(
                                    title = getAutoSelectedCategories().joinToString(", "),
                                    selected = true,
                                    dimmed = true,
                                )
                            },
                            onClick = {},
                        )
                    }
                    // Each row toggles its name: a click removes it if present, otherwise appends
                    // it to the end of the list.
                    categories.forEach { category ->
                        DropdownMenuItem(
                            text = {
                                CategoryItem(category, category in selectedCategories)
                            },
                            onClick = {
                                if (category in selectedCategories) {
                                    selectedCategoriesState.remove(category)
                                } else {
                                    selectedCategoriesState.add(category)
                                }
                            }
                        )
                    }
                }
            }

            TextField(
                value = text,
                onValueChange = { value ->
                    text = value
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth(),
                placeholder = {
                    Text(
                        text = stringResource(id = hint()),
                        color = Color.Gray,
                    )
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = capitalization,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        innerProcessValue(text)
                    }
                ),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = Color.Transparent,
                    cursorColor = MaterialTheme.colorScheme.secondary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    focusedLabelColor = MaterialTheme.colorScheme.secondary,
                )
            )

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Closes the dialog without calling `processValue`; any typed text and toggled
                // categories stay unsent.
                Button(
                    onClick = { dismissAllowingStateLoss() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(20.dp),
                ) {
                    Text(
                        text = stringResource(id = com.zendedex.common.R.string.cancel)
                    )
                }

                Button(
                    onClick = {
                        innerProcessValue(text)
                    },
                    modifier = Modifier.weight(1f),
                    enabled = enableButton(text),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.secondary,
                    )
                ) {
                    Text(
                        text = stringResource(id = com.zendedex.common.R.string.add)
                    )
                }
            }
        }

        // Keyed on `Unit`, so the focus request runs once when `Main` enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    /**
     * Row with a title and a 20 dp checkbox-like square: the border is always drawn, the fill and
     * check mark appear only when `selected`, and `dimmed` only has an effect on a selected row.
     */
    @Composable
    fun CategoryItem(
        title: String,
        selected: Boolean,
        dimmed: Boolean = false,
    ) {
        // Selected rows use the secondary color at alpha 0.5 when dimmed or 1.0 otherwise;
        // unselected rows use plain secondary, which then colors only the border.
        val color = if (selected) {
            MaterialTheme.colorScheme.secondary.copy(
                if (dimmed) 0.5f else 1.0f
            )
        } else {
            MaterialTheme.colorScheme.secondary
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title)
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .border(
                        width = 1.dp,
                        color = color,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .background(
                        color = if (selected) color else Color.Transparent,
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                if (selected) {
                    Icon(Icons.Filled.Check, "Check Mark")
                }
            }
        }
    }
}
