/*
 * Renders one article as a fixed-height grid card. The card's background depends on the Resource
 * state: scraped content on Success, a shimmer while Loading, and nothing otherwise. A translucent
 * strip at the bottom shows the source, title, date/credit text and a share button. Tapping
 * records the article as recent and then opens it. Long-pressing triggers haptic feedback and the
 * same share callback that the button uses.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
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
import com.zendedex.common.Resource
import com.zendedex.common.presenters.ShimmerBox
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ShareButton
import com.zendedex.news.repository.local.db.DaoViewModel

/**
 * The view models default to Hilt-provided instances. onShareClick is called from two places: the
 * card's long press and the ShareButton in the bottom row.
 */
@Composable
fun GridFeedItem(
    scrapedArticle: Resource<Article>,
    modifier: Modifier = Modifier,
    daoViewModel: DaoViewModel = hiltViewModel(),
    articleContentViewModel: ArticleContentViewModel = hiltViewModel(),
    onShareClick: () -> Unit,
) {
    val context = LocalContext.current
    val feedback = LocalHapticFeedback.current
    // The article data must be non-null in every state, including Loading, because the overlay
    // text reads from it regardless of state.
    val article = scrapedArticle.data!!
    val scrapedContent = article.scrapedContent
    // The state is keyed on scrapedContent. It keeps its value across recompositions and is
    // recreated with freshly computed text whenever a different scrapedContent arrives.
    val dateAndCredit =
        remember(scrapedContent) { mutableStateOf(article.getDateAndCredit(context)) }
    // When the screen resumes, the date/credit text is rebuilt from the article and context even
    // if scrapedContent has not changed.
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            dateAndCredit.value = article.getDateAndCredit(context)
        }
    }
    // The card is a fixed 200dp tall. Its long press plays haptic feedback before calling the
    // share callback, and the trailing lambda handles an ordinary tap.
    Card(
        modifier = modifier
            .animateContentSize()
            .height(200.dp)
            .combinedClickable(onLongClick = {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onShareClick()
            }) {
                // The article is stored as recent before it is opened.
                daoViewModel.recentArticle(article)
                articleContentViewModel.openArticle(context, article)
            },
        shape = RoundedCornerShape(10.dp)
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Only Success and Loading draw a background. Any other state leaves the box empty,
            // but the overlay column below is still drawn.
            when (scrapedArticle) {
                is Resource.Success -> articleContentViewModel.ArticleContentView(
                    article.scrapedContent!!,
                    Modifier.fillMaxSize()
                )
                is Resource.Loading -> {
                    ShimmerBox(Modifier.fillMaxSize())
                }
                else ->{}
            }
            // This column is declared after the background, so it draws on top of it. The 0.8
            // alpha lets the content show through, and the column is pinned to the bottom of the
            // card.
            Column(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
                        RectangleShape
                    )
                    .padding(10.dp, 5.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = article.getSourceName(context),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
                Text(
                    text = article.title,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 4,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
                )
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1f) gives the date/credit text all the width the share button doesn't
                    // use, so long text is ellipsized instead of pushing the button out.
                    Text(
                        text = dateAndCredit.value,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // This button calls the same callback as the card's long press.
                    ShareButton(onShareClick = onShareClick)
                }
            }
        }
    }
}
