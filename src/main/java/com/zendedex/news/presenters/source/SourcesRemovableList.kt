package com.zendedex.news.presenters.source

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.model.Source
import com.zendedex.common.navigation.NavigationViewModel

/**
 * A list of sources, each with a button that takes it off the list (ignored or notification
 * sources); tapping a row opens the source.
 */
@Composable
fun SourcesRemovableList(
    sources: List<Source>,
    @DrawableRes removeIcon: Int,
    onRemove: (Source) -> Unit,
    navigationViewModel: NavigationViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(25.dp)
    ) {
        items(sources, key = { it.id }) { source ->
            Row(
                modifier = Modifier
                    .animateItem()
                    .clickable { navigationViewModel.navigate(context, SourceFragment.getInstance(source.id)) },
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SourcesImage(source, Modifier.size(50.dp).clip(RoundedCornerShape(15.dp)))
                Text(
                    source.name,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                IconButton(onClick = { onRemove(source) }) {
                    Icon(painterResource(removeIcon), contentDescription = null)
                }
            }
        }
    }
}
