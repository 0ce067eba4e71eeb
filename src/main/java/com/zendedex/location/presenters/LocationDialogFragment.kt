/*
 * Shows a Compose dialog that asks for a postal code, looks it up and stores the resulting
 * location. Main lays out the form and keeps the typed text in Compose state, and both the
 * keyboard's Done key and the button pass that text to attemptPostalCodeSave. That method collects
 * the search use case's Resource flow in the fragment's lifecycle scope and switches the inherited
 * loading state as results arrive. One match is saved through the save use case, and the dialog
 * closes if the save reports true. Any other count hands the list to
 * LocationSelectionDialogFragment and closes this dialog, and failures set the error state and
 * show a toast.
 */
package com.zendedex.location.presenters

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope

import com.zendedex.common.Resource
import com.zendedex.common.orDefault
import com.zendedex.location.R
import com.zendedex.location.repository.use_case.GetResourceSearchLocationUseCase
import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationDialogFragment: Hilt_LocationDialogFragment() {

    /**
     * Injected by Hilt before use; it turns one chosen location into a flow whose first Boolean
     * decides whether the dialog closes.
     */
    @Inject
    lateinit var saveLocationWrapperUseCase: SaveLocationWrapperUseCase

    /**
     * Injected search use case; called with the raw typed text and collected as a stream of
     * Resource states.
     */
    @Inject
    lateinit var getSearchLocationUseCase: GetResourceSearchLocationUseCase

    /**
     * Overrides the base class's content slot and fills it with this dialog's form.
     */
    @Composable
    override fun GetContent() {
        Main()
    }

    /**
     * Resource id of this dialog's error text; because it is an override, the base class decides
     * when it is read.
     */
    override fun errorMessage(): Int = R.string.location_dialog_error

    @Composable
    fun Main() {
        // Remembered so recompositions keep the same requester that the text field is bound to and
        // the launched effect below focuses.
        val focusRequester = remember { FocusRequester() }
        // Starts empty, so the button is disabled until the first character is typed.
        var searchText by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Read during composition and handed to the save path, which needs it later for the
            // toast and the fallback error string.
            val context = LocalContext.current
            Icon(
                imageVector = Icons.Default.Place,
                contentDescription = "Location Icon",
                modifier = Modifier.size(80.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
            Text(
                text = stringResource(R.string.location_dialog_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                text = stringResource(R.string.location_dialog_body),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge
            )
            // Pressing Done on the keyboard runs the same save path as the button, with the
            // button's empty-text check.
            TextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth(),
                placeholder = {
                    Text(stringResource(R.string.postal_code))
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (enableButton(searchText)) attemptPostalCodeSave(context, searchText) { dismissAllowingStateLoss() }
                    }
                ),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
            // A disabled button cannot be clicked, so the click handler relies on the enabled
            // check instead of repeating it.
            Button(
                onClick = { attemptPostalCodeSave(context, searchText) { dismissAllowingStateLoss() } },
                enabled = enableButton(searchText),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
            ) {
                Text(stringResource(R.string.set_postal_code))
            }
        }
        // The Unit key never changes, so focus is requested once when the form enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Saves a single match directly; several (or no) matches open the selection dialog.
    private fun attemptPostalCodeSave(context: Context,
                                      searchText: String,
                                      onDismiss: () -> Unit) {
        // Each call starts a separate collection tied to the fragment's lifecycle, so it is
        // cancelled when that lifecycle ends.
        getSearchLocationUseCase.invoke(searchText).onEach {
            when (it) {
                is Resource.Loading -> setLoading(true)
                is Resource.Success -> {
                    // Null data counts as an empty list, which goes to the selection-dialog
                    // branch.
                    val locations = it.data ?: listOf()
                    if (locations.size == 1) {
                        // first() suspends until the save flow emits once; a true result closes
                        // the dialog, and loading is cleared whether or not the save worked.
                        saveLocationWrapperUseCase.invoke(locations.first()).first().let { success ->
                            if (success) onDismiss()
                            setLoading(false)
                        }
                    } else {
                        // Shown through the activity's fragment manager, so it is not a child of
                        // this dialog, which is dismissed right after.
                        LocationSelectionDialogFragment.getInstance(locations)
                            .show(activity!!.supportFragmentManager, "LocationSelectionDialogFragment")
                        onDismiss()
                        setLoading(false)
                    }
                }
                else -> {
                    // Every state other than Loading and Success ends up here: the spinner stops
                    // and the base class is told to show its error state.
                    setLoading(false)
                    showError(true)
                    // The toast uses the resource's message, and orDefault falls back to the
                    // postal_code_error string.
                    lifecycleScope.launch {
                        Toast.makeText(
                            context,
                            it.message.orDefault(context.getString(R.string.postal_code_error)),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Only the empty string is rejected; whitespace such as " " still enables the save.
     */
    private fun enableButton(searchText: String): Boolean = searchText.isNotEmpty()

    companion object {
        const val TAG = "LocationDialogFragment"
    }
}
