/*
 * Shows a Compose dialog with two ways to add a source: typing an RSS address or importing an OPML
 * file. Content draws a header and two items. The RSS item swaps this dialog for AddRssDialog. The
 * OPML item opens the system document picker through a launcher registered during composition.
 * When the picker returns a file URI, the import dialog is shown with it and this dialog is
 * dismissed. GetContent is the override that hands rendering to Content.
 */
package com.zendedex.news.presenters.categories.add

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.news.R
import com.zendedex.news.presenters.ImportOPMLDialogFragment
import com.zendedex.news.presenters.common.DialogItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSourceDialog : Hilt_AddSourceDialog() {

    @Composable
    fun Content() {

        val activity = LocalContext.current

        // The launcher is registered on every composition, so the same instance survives
        // recomposition. A cancelled pick leaves data null, so nothing happens and this dialog
        // stays open.
        val addOPMLDialog =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val selectedFile = it.data?.data //The URI with the location of the file
                selectedFile?.let { provider ->
                    val dialog = ImportOPMLDialogFragment.getInstance(provider)
                    dialog.show(
                        activity.getSupportFragmentManager()!!,
                        "AutoCompleteProviderDialogFragment"
                    )
                    // The import dialog is shown first, then this one is dismissed. The state-loss
                    // variant keeps the dismissal from being rejected if fragment state was
                    // already saved.
                    dismissAllowingStateLoss()
                }
            }


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {

            DialogHeader(resId = R.string.add_source)

            DialogItem(
                name = stringResource(R.string.add_rss),
                onClick = {
                    val addRssDialog = AddRssDialog()
                    addRssDialog.show(
                        requireActivity().supportFragmentManager,
                        AddRssDialog.TAG
                    )

                    dismissAllowingStateLoss()
                })

            DialogItem(
                name = stringResource(R.string.opml_title),
                onClick = {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        val mimeTypes = arrayOf("text/xml", "text/opml")
                        // With the wildcard type, the extra MIME type list narrows the picker to
                        // XML and OPML documents.
                        type = "*/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                    addOPMLDialog.launch(intent)
                })
        }
    }

    @Composable
    override fun GetContent() {
        Content()
    }

    companion object {
        const val TAG = "AddSourceDialog"
    }
}
