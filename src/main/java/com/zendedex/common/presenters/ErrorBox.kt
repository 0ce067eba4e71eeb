/*
 * Fills the screen with a centred error message and, only when the caller passes a callback, a
 * button beneath it. An empty message is replaced with a localized unknown-error string. The
 * preview shows the message alone.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zendedex.common.R
import com.zendedex.common.barTextColor

@Composable
fun ErrorBox(error: String, onClick: (()->Unit)? = null){
    Column (
        Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        // ifEmpty only checks for length zero. For example, "" shows the unknown_error resource,
        // but " " is kept and shown as blank text.
        val text = error.let {
            error.ifEmpty {
                stringResource(R.string.unknown_error)
            }
        }

        // The "Error Text" tag lets UI tests find this node. TextAlign.Center centres the wrapped
        // lines, because the column only centres the text box itself.
        Text(
            text = text,
            modifier = Modifier
                .testTag("Error Text")
                .padding(20.dp),
            color = barTextColor,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )

        // With no callback, no button is drawn and the error is display-only. SpaceEvenly then
        // spaces the text alone vertically.
        if(onClick != null){
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary
                ),
                content = `ComposableSingletons$ErrorBoxKt`.lambda_1
            )
        }
    }
}

@Preview
@Composable
fun ErrorBoxPreview(){
    // No onClick is passed, so the preview shows the message without a button.
    ErrorBox(error = "Test Error")
}
