/*
 * Draws the manage-locations screen as a single LazyColumn: a search field, loading dots while the
 * view model reports loading, a heading, an empty-state line, then one row per saved location. The
 * location list and the loading flag are collected as Compose state, so the column recomposes
 * whenever either flow emits. Pressing the keyboard's search action hands the typed text and the
 * context to the view model. Tapping a row opens a dialog for that location, and each row draws
 * its picture through a LocationImageViewModel obtained from Hilt.
 */
package com.zendedex.location.presenters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel

import com.zendedex.common.presenters.LoadingDots
import com.zendedex.location.R
import com.zendedex.location.model.LocationEntity

import dagger.hilt.android.AndroidEntryPoint

/**
 * One translucent gray serves as the search field's container color in both the focused and
 * unfocused states, so focus does not change its look; transparent indicator colors remove the
 * underline.
 */
val background = Color.Gray.copy(alpha = 0.3f)

/**
 * Lists the saved locations, default first. The search field looks a new location up and saves
 * it; tapping a row opens that location's menu.
 */
@AndroidEntryPoint
class ManageLocationsFragment : Hilt_ManageLocationsFragment() {
    // viewModels() scopes the view model to this fragment, so the list and loading state survive
    // configuration changes.
    private val viewModel: ManageLocationsViewModel by viewModels()
    override val title = R.string.manage_locations

    @Composable
    override fun GetMainContent() {
        val context = LocalContext.current
        // collectAsState starts from the flow's current value, so the first frame already shows
        // whatever list the view model holds.
        val locations by viewModel.state.collectAsState()
        val loading by viewModel.loading.collectAsState()
        // Held with remember only, so the typed text is lost when the view is recreated.
        var searchText by remember { mutableStateOf("") }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            item {
                TextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(R.string.locations_search_hint), color = Color.Gray) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        viewModel.searchForLocations(context, searchText)
                    }),
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = background,
                        unfocusedContainerColor = background,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
            // The dots sit between the search field and the heading, and they show only while
            // loading is true.
            if (loading) item { LoadingDots() }
            item { Text(stringResource(R.string.your_locations), style = MaterialTheme.typography.titleMedium) }
            // The empty-state text is an extra item; the items call below still runs and simply
            // emits no rows for an empty list.
            if (locations.isEmpty()) item { Text(stringResource(R.string.no_location_data)) }

            // Keying rows by it.key lets the column keep each row's state when the list changes
            // order; keys must be unique within the list, because LazyColumn throws on duplicates.
            items(locations, key = { it.key }) { location ->
                LocationItem(
                    Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .clickable {
                            // The dialog is shown through childFragmentManager under its TAG,
                            // which ties it to this fragment.
                            ManageLocationDialog.getInstance(location)
                                .show(childFragmentManager, ManageLocationDialog.TAG)
                        },
                    location
                )
            }
        }
    }
}

/**
 * The default hiltViewModel() resolves against the nearest ViewModelStoreOwner, so every row on
 * this screen shares one LocationImageViewModel instance unless a caller passes its own.
 */
@Composable
fun LocationItem(
    modifier: Modifier,
    location: LocationEntity,
    model: LocationImageViewModel = hiltViewModel()
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        model.LocationImage(modifier = Modifier
            .size(55.dp)
            .clip(RoundedCornerShape(10.dp)), location)

        // weight(1f) gives the text column all the width left after the 55dp image and the
        // trailing icon, so long names cannot push the icon off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Text(location.name, )
            // The primary label is added only when isDefault is set; otherwise the name is the
            // column's only child and SpaceEvenly centers it vertically.
            if (location.isDefault) Text(stringResource(R.string.primary_location), style = MaterialTheme.typography.labelSmall)
        }

        // The icon has no click handler of its own; taps anywhere on the row go to the clickable
        // modifier the caller passes in.
        Icon(Icons.Default.MoreVert, contentDescription = "More")
    }
}
