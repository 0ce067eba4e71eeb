/*
 * Renders one compact feed row for an article wrapped in a Resource. The row shows a 100dp
 * thumbnail, then the title, a source icon and name, and a date/credit line with a share button.
 * The thumbnail is a scraped-content preview on Success, a shimmer placeholder while Loading, and
 * nothing in any other state. Tapping first records the article as recent through the DAO view
 * model, then opens it through the article content view model. Long-pressing gives haptic feedback
 * and calls the same share callback as the button. The date text is held in remembered state that
 * is rebuilt on resume.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zendedex.common.OnLifecycleEvent
import com.zendedex.common.Resource
import com.zendedex.common.presenters.Center
import com.zendedex.common.presenters.ShimmerBox
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ShareButton
import com.zendedex.news.presenters.source.SourceImageViewModel
import com.zendedex.news.repository.local.db.DaoViewModel

@Composable
fun SmallFeedItem(
    scrapedArticle: Resource<Article>,
    modifier: Modifier = Modifier,
    daoViewModel: DaoViewModel = hiltViewModel(),
    articleContentViewModel: ArticleContentViewModel = hiltViewModel(),
    sourceImageViewModel: SourceImageViewModel = hiltViewModel(),
    onShareClick: () -> Unit
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // The article must be present in every Resource state, Loading included, because a null data
    // throws NullPointerException here before anything is drawn.
    val article = scrapedArticle.data!!

    // Keyed on the article and its scrapedContent, so the date text is recomputed when the article
    // changes or the scraped content arrives or changes. Otherwise it only changes on resume.
    var dateAndCredit by remember(article, article.scrapedContent) { mutableStateOf(article.getDateAndCredit(context)) }

    // Refresh the date text whenever the screen is resumed
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME)
            dateAndCredit = article.getDateAndCredit(context)
    }

    // animateContentSize smooths size changes, such as the thumbnail slot appearing or
    // disappearing or the title wrapping to more lines. In onClick, the article is stored as
    // recent before it is opened, so that step happens even if opening leaves the screen.
    Row(modifier.animateContentSize().combinedClickable(
        onClick = {
            daoViewModel.recentArticle(article)
            articleContentViewModel.openArticle(context, article)
        },
        onLongClick = { haptic.performHapticFeedback(HapticFeedbackType.LongPress); onShareClick() }
    ).padding(horizontal = 16.dp, vertical = 5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The shimmer and the content preview share this one 100dp rounded-square modifier, so a
        // switch from Loading to Success replaces the thumbnail without moving the text beside it.
        val modifierArticleView = Modifier.size(100.dp).clip(RoundedCornerShape(10.dp))
        // Any state other than Success or Loading draws neither the thumbnail nor its spacer, so
        // the text column starts at the row's left padding.
        when (scrapedArticle) {
            is Resource.Success -> {
                // The Success branch relies on scrapedContent being non-null, and a null value
                // throws here.
                articleContentViewModel.ArticleContentViewWithVideoSmall(article.scrapedContent!!, modifierArticleView)
                Spacer(Modifier.width(15.dp))
            }

            is Resource.Loading -> {
                ShimmerBox(modifierArticleView)
                Spacer(Modifier.width(15.dp))
            }

            else -> {}
        }
        // weight(1f) gives this column all the width left after the thumbnail and spacer, so long
        // titles wrap and ellipsize within it instead of pushing the row wider.
        Column(Modifier.weight(1f).animateContentSize(), Arrangement.spacedBy(5.dp), Alignment.Start) {
            Text(
                text = article.title,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                val iconModifier = Modifier.size(16.dp).clip(RoundedCornerShape(5.dp))
                // The trailing lambda is content handed to SourceView, and it reuses the same 16dp
                // iconModifier so the lettered card matches the size of a real source icon.
                sourceImageViewModel.SourceView(article.sourceId, iconModifier) {
                    // Fallback icon: first letter of the feed name, creator or title
                    Card(
                        modifier = iconModifier,
                        shape = RoundedCornerShape(15.dp),
                        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
                    ) {
                        Center {
                            // Each empty string falls through to the next one. With feedName "",
                            // creator "" and title "Rain" the letter is "R". If all three are
                            // empty, first() throws NoSuchElementException.
                            Text(
                                article.feedName.ifEmpty { article.creator }.ifEmpty { article.title }.first().toString(),
                                Modifier.fillMaxWidth(),
                                style = MaterialTheme.typography.labelSmall.copy(fontSize = 8.sp),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
                val sourceName = article.getSourceName(context)
                Text(
                    sourceName,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The date text has weight(1f), so it takes whatever width the share button leaves and
            // ellipsizes, keeping the button pinned at the end.
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(
                    text = dateAndCredit,
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The button calls the same callback as a long press, but without haptic feedback.
                ShareButton(onShareClick = onShareClick)
            }
        }
    }
}
