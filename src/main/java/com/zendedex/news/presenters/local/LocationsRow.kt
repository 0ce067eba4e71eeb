/*
 * Shows a horizontally scrolling strip of location tiles, each a rounded image above a centered
 * short name, and passes taps to a navigation callback. By default the callback asks the
 * navigation view model to open a LocalFragment built from the tapped location's id as a string.
 * Both view models come from Hilt unless the caller passes them in.
 */
package com.zendedex.news.presenters.local

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.presenters.LocationImageViewModel

/**
 * The default onNavigate captures navigationViewModel, so a caller-supplied navigationViewModel
 * changes where that default sends taps, while a caller-supplied onNavigate bypasses it entirely.
 */
@Composable
fun LocationsRow(
    modifier: Modifier = Modifier,
    locations: List<LocationEntity>,
    navigationViewModel: NavigationViewModel = hiltViewModel(),
    imageViewModel: LocationImageViewModel = hiltViewModel(),
    onNavigate: (Context, LocationEntity) -> Unit = { context, location ->
        navigationViewModel.navigate(context,
                                     LocalFragment.getInstance(location.id.toString()))
    },
) {
    // The context is read here during composition because the clickable lambda runs outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start) {
        // The scroll offset is remembered, so it survives recomposition instead of snapping back
        // to the start.
        Row(
            modifier = Modifier.horizontalScroll(state = rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp)) {

            // This 10dp spacer plus the Row's 10dp spacing puts the first tile 20dp from the edge.
            // With an empty list, the two spacers and one gap still take 30dp.
            Spacer(modifier = Modifier
                .fillMaxHeight()
                .width(10.dp))

            // Tiles follow list order with no keys, so a duplicate entry renders twice.
            locations.forEach { location ->
                Column(
                    modifier = Modifier.clickable {
                        onNavigate(context, location)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    imageViewModel.LocationImage(
                        Modifier
                            .size(100.dp)
                            .clip(RoundedCornerShape(15.dp)),
                        location = location)

                    // The text width matches the 100dp image. Longer names wrap to two lines and
                    // then end with an ellipsis.
                    Text(modifier = Modifier
                        .width(100.dp)
                        .wrapContentHeight(),
                        text = location.shortName,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2)
                }
            }

            // This mirrors the leading spacer, giving a 20dp end inset when the strip is fully
            // scrolled.
            Spacer(modifier = Modifier
                .fillMaxHeight()
                .width(10.dp))
        }
    }
}
