/*
 * Renders one article as a full-width, clickable feed row that shows its title, its source name, a
 * date-and-credit line and a share button. A tap passes the article to daoViewModel.recentArticle
 * and then to articleContentViewModel.openArticle. A long press plays haptic feedback and calls
 * the same onShareClick that the share button uses. The date-and-credit text is kept in remembered
 * state and recomputed on each resume, so it can change while the article stays the same.
 */
package com.zendedex.news.presenters.feed

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zendedex.common.OnLifecycleEvent
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ShareButton
import com.zendedex.news.repository.local.db.DaoViewModel

@Composable
fun SimpleFeedItem(
    article: Article,
    modifier: Modifier = Modifier,
    daoViewModel: DaoViewModel = hiltViewModel(),
    articleContentViewModel: ArticleContentViewModel = hiltViewModel(),
    onShareClick: () -> Unit,
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // Without the resume refresh below, remember would keep this first computed string across
    // recompositions for as long as the item stays composed.
    var dateAndCredit by remember { mutableStateOf(article.getDateAndCredit(context)) }

    // ON_RESUME is the only event that triggers a recompute. Every other lifecycle event is
    // ignored.
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME)
            dateAndCredit = article.getDateAndCredit(context)
    }

    // combinedClickable comes before padding in the chain, so the touch area and its ripple
    // include the 16dp and 5dp padding. On a tap, recentArticle is called before openArticle.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .combinedClickable(
                onClick = {
                    daoViewModel.recentArticle(article)
                    articleContentViewModel.openArticle(context, article)
                },
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onShareClick()
                },
            )
            .padding(horizontal = 16.dp, vertical = 5.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A long title wraps to at most three lines, then ends with an ellipsis.
        Text(
            text = article.title,
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        Text(
            text = article.getSourceName(context),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this text all the width the share button leaves free. A long string
            // is cut to one ellipsized line instead of pushing the button out of the row.
            Text(
                text = dateAndCredit,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // This button calls the same callback as the row's long press, so both gestures lead
            // to one share action.
            ShareButton(onShareClick = onShareClick)
        }
    }
}
