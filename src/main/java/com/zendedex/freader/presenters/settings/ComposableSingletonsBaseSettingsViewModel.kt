/*
 * Holds the composable pieces of the base settings UI: white button labels for OK and not-now, a
 * title and body for the clear-article-history prompt, and an OPML import preference row. The
 * import row runs in two steps. Tapping it launches the system document picker, and the picker's
 * result callback then shows the import dialog fragment with the chosen URI.
 */
package com.zendedex.freader.presenters.settings

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.R
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R as FreaderR
import com.zendedex.news.R as NewsR
import com.zendedex.news.presenters.ImportOPMLDialogFragment

object `ComposableSingletons$BaseSettingsViewModelKt` {
    /**
     * White labelLarge text. The RowScope receiver lets it be passed directly as button content,
     * and lambda_2 is the same apart from its string.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(FreaderR.string.not_now),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * This is the title of the clear-article-history prompt in headlineSmall. lambda_4 supplies
     * its summary in bodyLarge.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(FreaderR.string.clear_article_history_title),
            style = MaterialTheme.typography.headlineSmall
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Text(
            text = stringResource(FreaderR.string.clear_article_history_summary),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // OPML import preference: picks a document and opens the import dialog for it
    internal val lambda_5: @Composable () -> Unit = {
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { uri ->
                ImportOPMLDialogFragment.getInstance(uri)
                    .show(context.getSupportFragmentManager()!!, "AutoCompleteProviderDialogFragment")
            }
        }
        Preference(NewsR.string.opml_title, stringResource(NewsR.string.opml_summary), {
            // The launcher was registered during composition through
            // rememberLauncherForActivityResult, so this click handler only has to build the
            // intent and launch it.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // The type is left fully open so the picker will accept any file. EXTRA_MIME_TYPES
            // then narrows the choices to the XML and OPML types.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/xml", "text/opml"))
            // If the user cancels the picker, result.data is null, the let block is skipped and no
            // import dialog is shown.
            launcher.launch(intent)
        })
    }
}
