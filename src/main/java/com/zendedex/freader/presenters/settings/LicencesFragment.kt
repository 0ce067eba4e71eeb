/*
 * Shows a scrollable list of licence entries, one bordered card per entry, inside a fragment whose
 * title comes from a string resource. The fragment gets its view model through Hilt and the
 * viewModels delegate, and its GetMainContent override hands that view model to MainContent. The
 * entries are read from LicencesViewModel.licences through the class, not the instance, while a
 * tap on a card calls back into the instance's launchUrl.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendedex.common.barTextColor

@AndroidEntryPoint
class LicencesFragment : Hilt_LicencesFragment() {
    /**
     * The viewModels delegate creates this lazily on first access and scopes it to the fragment,
     * so it outlives configuration changes.
     */
    private val viewModel: LicencesViewModel by viewModels()
    override val title = R.string.licences

    @Composable
    override fun GetMainContent() {
        MainContent(viewModel = viewModel)
    }
}

@Composable
fun MainContent(viewModel: LicencesViewModel) {
    // Read here because LocalContext.current can only be read in composable code, not inside the
    // clickable lambda, which runs later as a plain callback.
    val context = LocalContext.current
    LazyColumn(
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each entry becomes one card; an empty list draws nothing. The 10.dp spacing and content
        // padding keep cards apart and off the screen edges.
        items(LicencesViewModel.licences) { licence ->
            Card(
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 1.dp
                ),
                shape = RoundedCornerShape(10.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        // Passes the context captured above and this entry's own url.
                        viewModel.launchUrl(
                            context,
                            licence.url
                        )
                    },
                border = BorderStroke(1.dp, SolidColor(barTextColor))
            ) {
                Column(
                    modifier = Modifier.padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The name is kept to one line and ends in an ellipsis, so a long name never
                    // makes the card taller.
                    Text(
                        text = licence.name,
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Body text wraps for up to 20 lines before the rest becomes an ellipsis, and
                    // wrapContentHeight lets the card grow to fit.
                    Text(
                        text = licence.licence,
                        style = MaterialTheme.typography.bodyLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 20
                    )
                }
            }
        }
    }
}
