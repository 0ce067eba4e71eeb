package com.zendedex.location.presenters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.zendedex.location.R
import com.zendedex.location.model.LocationEntity

val background = Color.Gray.copy(alpha = 0.3f)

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
        // The image has a fixed 55dp size and is clipped to 10dp rounded corners.
        model.LocationImage(modifier = Modifier
            .size(55.dp)
            .clip(RoundedCornerShape(10.dp)), location)

        // weight(1f) gives the text column all width left after the image and icon, keeping the
        // menu icon at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Text(location.name, )
            // The primary label appears only for the default location, and SpaceEvenly spaces one
            // or two lines vertically.
            if (location.isDefault) Text(stringResource(R.string.primary_location), style = MaterialTheme.typography.labelSmall)
        }

        Icon(Icons.Default.MoreVert, contentDescription = "More")
    }
}
