/*
 * Shows a scrollable list of news sources. Each row has an image, the source name and a small
 * round toggle button, and tapping a row passes that source to onSourceSelected. The saved ids and
 * the ignored entries come from DaoViewModel flows and are checked against each source's id to set
 * the row's colour and choose its button. Button taps call DaoViewModel methods to change what is
 * stored, and the rows redraw when the flows emit again.
 */
package com.zendedex.news.presenters.source

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.R
import com.zendedex.common.getBarTextColor
import com.zendedex.common.model.Source
import com.zendedex.news.repository.local.db.DaoViewModel

/**
 * By default, daoViewModel comes from hiltViewModel(), which looks up the view model scoped to the
 * nearest ViewModelStoreOwner, so previews and tests usually pass one in.
 */
@Composable
fun SourcesList(
    sources: List<Source>,
    onSourceSelected: (Source) -> Unit,
    daoViewModel: DaoViewModel = hiltViewModel(),
) {
    // Both flows start as empty lists, so until the first emission every row looks neither saved
    // nor ignored and shows an uncoloured star.
    val saved by daoViewModel.savedSourcesIdsFlow.collectAsState(initial = emptyList())
    val ignored by daoViewModel.ignoredSourcesFlow.collectAsState(initial = emptyList())
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .testTag("Test SourcesList List"),
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(25.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows are keyed by source id, so remembered values and animateItem follow a source when
        // the list is reordered; Compose throws if two sources share an id.
        items(
            sources.size,
            key = {
                sources[it].id
            }
        ) {
            val item = sources[it]
            // Keyed on the whole list, so the contains lookup runs again only when a new saved
            // list is emitted, not on every recomposition.
            val isSaved = remember(saved) {
                saved.contains(item.id)
            }
            val isIgnored = remember(ignored) {
                ignored.contains(item.id)
            }
            // One colour is used for the button border, the button content and the icon tint, so a
            // saved source is highlighted in all three.
            val color = if (isSaved)
                MaterialTheme.colorScheme.secondary
            else
                getBarTextColor()
            // animateItem animates a row's placement when its keyed position changes, and the
            // click area covers the whole row, including the image and name.
            Row(
                modifier = Modifier
                    .animateItem()
                    .clickable {
                        onSourceSelected(item)
                    },
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SourcesImage(
                    item,
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
                // weight(1f) gives the name all the width left between the 50dp image and the 30dp
                // button.
                Text(
                    item.name,
                    modifier = Modifier
                        .height(30.dp)
                        .weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The ignored check wins over the saved check: an ignored source shows only the
                // un-ignore button, but its colour still follows its saved state.
                if (isIgnored) {
                    OutlinedButton(
                        onClick = {
                            daoViewModel.deleteIgnoredSource(item.id)
                        },
                        modifier = Modifier.size(30.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = color
                        ),
                        border = BorderStroke(1.dp, color),
                        contentPadding = PaddingValues(2.dp)
                    ) {
                        Icon(
                            painterResource(R.drawable.visibility_off),
                            "Test Ignored Icon",
                            tint = color
                        )
                    }
                } else {
                    OutlinedButton(
                        onClick = {
                            if (isSaved) {
                                // Unsaving deletes both the saved entry and the notification entry
                                // for this id, while saving passes the whole Source instead of
                                // just its id.
                                daoViewModel.deleteSavedSource(item.id)
                                daoViewModel.deleteNotificationSource(item.id)
                            } else daoViewModel.insertSavedSource(item)
                        },
                        modifier = Modifier.size(30.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = color
                        ),
                        border = BorderStroke(1.dp, color),
                        contentPadding = PaddingValues(2.dp)
                    ) {
                        Icon(
                            Icons.Default.Star,
                            "Test Favorite Icon",
                            tint = color
                        )
                    }
                }
            }
        }
        // Adds 20dp below the last row, on top of the 10dp bottom content padding and the 25dp
        // spacing between items.
        item {
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
