/*
 * Builds the crash report screen for ReportActivity from the crash log text passed in the
 * launching intent under EXTRA_LOGS. The view model holds no screen state of its own. MainContent
 * keeps one local flag that switches between a button menu and a scrollable full-log view. The
 * email, copy and share buttons each send the same log string elsewhere, while the rest switch
 * views, quit or close. Only the quit path writes to CommonPrefs, turning off the report screen
 * before the process ends; it runs on viewModelScope, so the work is tied to this view model
 * rather than to a composition.
 */
package com.zendedex.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.repository.local.CommonPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * Needs a CommonPrefs instance from whoever constructs it, and its only use is the quit button's
 * preference write.
 */
class ReportActivityViewModel(
    private val commonPrefs: CommonPrefs
) : ViewModel() {
    /**
     * Takes the activity as a parameter for strings, system services, starting choosers and
     * finishing, since the view model holds no Context.
     */
    @Composable
    fun MainContent(activity: ReportActivity, intent: Intent) {
        // This is null when the intent was started without the EXTRA_LOGS extra, which selects the
        // error box below; an empty string still counts as present and shows the menu.
        val extraStringLogs: String? = intent.getStringExtra(EXTRA_LOGS)
        // Kept with remember, so it survives recomposition but starts again at false if the
        // activity is recreated.
        val showFullLog = remember { mutableStateOf(false) }

        // There are three exclusive states: no log, the full-log view, or the menu. The flag is
        // only read once a log exists.
        if (extraStringLogs == null) {
            ErrorBox(error = "No Crash Logs...")
        } else if (showFullLog.value) {
            // The Box lays the close icon over the log text, with both anchored at the top start
            // corner.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // verticalScroll lets logs longer than the screen be read in full.
                Text(
                    text = extraStringLogs,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(10.dp)
                        .verticalScroll(rememberScrollState()),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Tapping the icon clears the flag, which recomposes back to the menu.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.TopStart)
                        .clickable { showFullLog.value = false }
                )
            }
        } else {
            // SpaceEvenly spreads the two headings and six buttons over the full height.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 15.dp),
                    text = stringResource(R.string.oops_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    modifier = Modifier.padding(horizontal = 15.dp),
                    text = stringResource(R.string.report_error_message),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Button(
                    onClick = { showFullLog.value = true },
                ) {
                    Text(
                        text = activity.getString(R.string.show_error_log),
                        color = Color.White
                    )
                }
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail. The
                // recipient, subject and log go in as extras.
                Button(
                    onClick = {
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:") // only email apps should handle this
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("crash-reports@mail.example"))
                            putExtra(
                                Intent.EXTRA_SUBJECT,
                                activity.getString(R.string.contact_us_subject_line)
                            )
                            // The whole log becomes the mail body, with no trimming.
                            putExtra(Intent.EXTRA_TEXT, extraStringLogs)
                        }
                        activity.startActivity(
                            Intent.createChooser(
                                intent,
                                activity.getString(R.string.email_error_log)
                            )
                        )
                    },
                ) {
                    Text(
                        text = activity.getString(R.string.email_error_log),
                        color = Color.White
                    )
                }
                // Places the log on the system clipboard as plain text, labelled with the
                // view_error_log string, then confirms with a short toast.
                Button(
                    onClick = {
                        val clipboard =
                            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            activity.getString(R.string.view_error_log),
                            extraStringLogs
                        )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.copied_error_log),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    },
                ) {
                    Text(
                        text = activity.getString(R.string.copy_error_log),
                        color = Color.White
                    )
                }
                // ACTION_SEND with text/plain offers any app that accepts plain text, unlike the
                // mail button, which only reaches mailto handlers.
                Button(
                    onClick = {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        shareIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            activity.getString(R.string.crash_error_log_title)
                        )
                        shareIntent.putExtra(Intent.EXTRA_TEXT, extraStringLogs)
                        activity.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                activity.getString(R.string.share_error_log)
                            )
                        )
                    },
                ) {
                    Text(
                        text = activity.getString(R.string.share_error_log),
                        color = Color.White
                    )
                }
                // The preference write comes before exitProcess inside the same coroutine, so it
                // runs before the process ends; exitProcess never returns.
                Button(
                    onClick = {
                        // Stop showing the report screen, then quit the app
                        viewModelScope.launch(Dispatchers.IO) {
                            commonPrefs.setShowErrorActivity(false)
                            exitProcess(1)
                        }
                    }
                ) {
                    Text(
                        text = activity.getString(R.string.no_thanks),
                        color = Color.White
                    )
                }
                // Finishes only this activity and leaves the report preference unchanged, unlike
                // the quit button.
                Button(
                    onClick = { activity.finish() }
                ) {
                    Text(
                        text = activity.getString(R.string.close_app),
                        color = Color.White
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the intent extra key the caller must use for the log string; MainContent reads
         * it with getStringExtra.
         */
        const val EXTRA_LOGS = "extra_logs"
    }
}
