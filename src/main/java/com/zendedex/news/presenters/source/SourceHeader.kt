/*
 * Renders the large top app bar for one news source, with its icon and name as the title, a back
 * button, and actions that toggle notifications, saved state and ignored state or add a
 * home-screen shortcut. Each toggle's state comes from a DAO view model flow collected as Compose
 * state. Its button reads that state to choose between the delete and insert call, so the icon
 * tint and the action switch together once the flow emits the updated value. Custom sources also
 * open an edit dialog when the title row is long-pressed.
 */
package com.zendedex.news.presenters.source

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.getBarTextColor
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.model.Source
import com.zendedex.common.popBackstack
import com.zendedex.common.presenters.ShortcutManagerViewModel
import com.zendedex.news.presenters.categories.add.EditCustomSourceDialog
import com.zendedex.news.repository.local.db.DaoViewModel

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun SourceHeader(
    source: Source,
    model: DaoViewModel = hiltViewModel(),
    shortcutManagerViewModel: ShortcutManagerViewModel = hiltViewModel()
) {

    val context = LocalContext.current

    // The flow starts from an empty list, so until it first emits, the source counts as not saved
    // and the star uses the bar text color; the membership check reruns only when a new list
    // arrives.
    val savedSourceIds by model.savedSourcesIdsFlow.collectAsState(emptyList())
    val isSaved = remember(savedSourceIds) { savedSourceIds.contains(source.id) }
    val saveColor = if (isSaved) MaterialTheme.colorScheme.secondary else getBarTextColor()

    // Ignored state is a nullable row rather than a flag: null, including before the first
    // emission, means not ignored, and any non-null value makes the button delete and tint itself
    // secondary.
    val ignoredSource by model.getIgnoredSourceFlow(source.id).collectAsState(null)

    val notificationSourceIds by model.getNotificationSourcesFlow().collectAsState(emptyList())
    // For example, with ids [3, 7] and source id 7 this is true, so the filled icon and secondary
    // tint show and a tap calls deleteNotificationSource.
    val useNotification = remember(notificationSourceIds) {
        notificationSourceIds.any { it == source.id }
    }
    val notificationColor = if(useNotification) MaterialTheme.colorScheme.secondary else getBarTextColor()


    // Custom sources open their edit dialog on long press
    val modifier = if (source.isCustom) {
        // Keyed on source and context so the same lambda instance is reused across recompositions
        // unless either changes.
        val onLongClick = remember(source, context) {
            {
                val editCustomSourceDialog =
                    EditCustomSourceDialog.getInstance(source.id)
                // The dialog goes onto the fragment manager reached from the composition's
                // context, under a fixed tag.
                editCustomSourceDialog.show(context.getSupportFragmentManager()!!,
                    "EditCustomSourceDialog")
            }
        }
        // combinedClickable requires an onClick; this empty one makes a short tap do nothing while
        // the long press still opens the dialog.
        val onClick = remember { {} }

        // fillMaxSize makes the whole title area the long-press target; other sources get the same
        // sizing without click handling, so both layouts match.
        Modifier.fillMaxSize().combinedClickable(onLongClick = onLongClick, onClick = onClick)
    } else {
        Modifier.fillMaxSize()
    }

    // Center-aligned defaults are used with only the container color overridden to the theme
    // background, then passed to the large bar.
    val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MaterialTheme.colorScheme.background)
    LargeTopAppBar(
        title = {
            Row(modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is drawn only for a non-empty icon string, shown at 55dp with 10dp
                // rounded corners; otherwise the name sits alone in the row.
                if (source.icon.isNotEmpty()) {
                    SourcesImage(source,
                        Modifier
                            .size(55.dp)
                            .clip(RoundedCornerShape(10.dp)))
                }
                // Limited to one line with an ellipsis so a long name does not wrap the title.
                Text(
                    text = source.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = { popBackstack(context) }) {
                Icon(
                    Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            IconButton(onClick = {
                if (useNotification) model.deleteNotificationSource(source.id) else model.insertNotificationSource(source)
            }) {
                // Filled versus rounded variants mark the on and off states alongside the tint.
                Icon(
                    if(useNotification) Icons.Filled.Notifications else Icons.Rounded.Notifications,
                    contentDescription = "Test Notification Icon",
                    tint = notificationColor)
            }
            IconButton(onClick = { if (isSaved) model.deleteSavedSource(source.id) else model.insertSavedSource(source) }) {
                Icon(Icons.Filled.Star, contentDescription = "Test Favorite Icon", tint = saveColor)
            }
            IconButton(onClick = {
                if (ignoredSource != null) model.deleteIgnoredSource(source.id) else model.insertIgnoredSource(source)
            }) {
                // The tint is computed inline from the same null check that decides the click
                // action.
                Icon(
                    painterResource(com.zendedex.common.R.drawable.visibility_off),
                    contentDescription = "Test Ignored Icon",
                    tint = if (ignoredSource != null) MaterialTheme.colorScheme.secondary else getBarTextColor())
            }
            IconButton(onClick = {
                shortcutManagerViewModel.installShortcut(source.name, "com.zendedex.common.ACTION_SOURCE", source.icon, source.id)
            }) {
                // Tapping passes the source name, a fixed action string, the icon and the id to
                // installShortcut.
                Icon(
                    Icons.AutoMirrored.Filled.ExitToApp,
                    contentDescription = stringResource(com.zendedex.location.R.string.add_to_homescreen),
                    tint = getBarTextColor())
            }
        },
        colors = topAppBarColors
    )
}
