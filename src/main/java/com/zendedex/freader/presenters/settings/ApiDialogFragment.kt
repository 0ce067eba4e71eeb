/*
 * Base dialog for entering an API key, with a title, a one-line body text, a single-line text
 * field and a save button. Subclasses supply the body and hint string resources and decide how a
 * key is saved. Each edit in the field is written to the observable apiKey state, which recomposes
 * the field with the new text. Both the keyboard's Done action and the button pass the current key
 * to attemptApiKeySave, along with a callback that dismisses the dialog.
 */
package com.zendedex.freader.presenters.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.ComposeDialog
import com.zendedex.freader.R

abstract class ApiDialogFragment : ComposeDialog() {

    /**
     * Backed by Compose state and starts empty, so every write recomposes Main; it is open so
     * subclasses can override it.
     */
    open var apiKey by mutableStateOf("")

    @Composable
    override fun GetContent() {
        Main()
    }

    /**
     * The dialog closes only when the implementation calls onComplete, so a rejected key can leave
     * it open for another try.
     */
    abstract fun attemptApiKeySave(apiKey: String, onComplete: () -> Unit)

    @Composable
    fun Main() {
        // Fills the width with 20dp padding and stacks its children centred, with a 20dp gap
        // between each.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .padding(20.dp)
        ) {
            Text(
                text = stringResource(R.string.set_api_key),
                modifier = Modifier
                    .fillMaxWidth(1f),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The body text is held to one line, and any longer text is cut off with an ellipsis.
            Text(
                text = stringResource(getBody()),
                modifier = Modifier
                    .fillMaxWidth(1f),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // onValueChange feeds each keystroke back into apiKey; without it the field would keep
            // showing the old value.
            TextField(
                value = apiKey,
                onValueChange = { apiKey = it },
                modifier = Modifier
                    .fillMaxWidth(1f),
                placeholder = { Text(text = stringResource(getHint()), color = Color.Gray) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    attemptApiKeySave(apiKey) { dismissAllowingStateLoss() }
                }),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    disabledTextColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )

            // Runs the same save-then-dismiss path as the Done key, so both entry points behave
            // alike.
            Button(
                onClick = {
                    attemptApiKeySave(apiKey) { dismissAllowingStateLoss() }
                },
                shape = RoundedCornerShape(20.dp),
                content = `ComposableSingletons$ApiDialogFragmentKt`.lambda_1
            )
        }
    }

    /**
     * Must return a string resource id, which is resolved with stringResource on each composition.
     */
    @StringRes
    abstract fun getBody(): Int

    /**
     * Must return a string resource id for the grey placeholder shown while the field is empty.
     */
    @StringRes
    abstract fun getHint(): Int

    companion object {
        const val TAG = "ApiDialogFragment"
    }
}
