/*
 * Renders one feed entry as a large item: a 16:9 media area, a row with the source icon and name,
 * a bold title, and a date-and-credit line with a share button. The media area shows a shimmer
 * placeholder while the resource is loading and the article content view once it has succeeded. A
 * tap records the article as recent through DaoViewModel and then opens it through
 * ArticleContentViewModel. A long press plays haptic feedback and calls the same share callback as
 * the button. The date-and-credit text is kept in remembered state and recomputed whenever the
 * lifecycle resumes.
 */
package com.zendedex.news.presenters.feed

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

/**
 * The three view models default to Hilt-provided instances, so callers normally pass only the
 * resource, an optional modifier and the share callback.
 */
@Composable
@ExperimentalFoundationApi
fun LargeFeedItem(
    scrapedArticle: Resource<Article>,
    modifier: Modifier = Modifier,
    model: DaoViewModel = hiltViewModel(),
    articleContentModel: ArticleContentViewModel = hiltViewModel(),
    sourceImageModel: SourceImageViewModel = hiltViewModel(),
    onShareClick: () -> Unit
) {
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    // The resource must carry article data in every state, Loading included, because this
    // assertion runs before the state is checked and throws on null.
    val article = scrapedArticle.data!!
    val scrapedContent = article.scrapedContent
    // Keyed on scrapedContent, so the text survives recomposition but is recomputed when a
    // different scraped content object arrives.
    var dateAndCredit: String by remember(scrapedContent) {
        mutableStateOf(article.getDateAndCredit(context))
    }

    // Recomputes the text on each ON_RESUME, so it also refreshes when the screen comes back, not
    // only when scrapedContent changes.
    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            dateAndCredit = article.getDateAndCredit(context)
        }
    }

    // animateContentSize smooths size changes of the whole item, such as the switch from shimmer
    // to content. A tap calls recentArticle before openArticle.
    val feedItemModifier = modifier
        .animateContentSize()
        .combinedClickable(
            onLongClick = {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onShareClick.invoke()
            },
            onClick = {
                model.recentArticle(article)
                articleContentModel.openArticle(context, article)
            }
        )

    Column(
        modifier = feedItemModifier.padding(16.dp, 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val shape = RoundedCornerShape(10.dp)
        // The Loading branch uses the same 16:9 ratio (1.7777778), clip shape and 15 dp spacer as
        // the Success branch, so the text below keeps its position when content arrives. Any other
        // state shows no media and no spacer.
        if (scrapedArticle is Resource.Loading) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f)
                    .clip(shape)
            )
            Spacer(Modifier.height(15.dp))
        } else if (scrapedArticle is Resource.Success) {
            // Reached only on Success. A successful article whose scrapedContent is null throws
            // here.
            articleContentModel.ArticleContentViewWithVideoLarge(
                scrapedContent = article.scrapedContent!!,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f)
                    .clip(shape)
            )
            Spacer(Modifier.height(15.dp))
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same 16 dp rounded size is given to SourceView and to the Card in its trailing
            // content, so the letter fallback takes the same space as the icon.
            val iconModifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(5.dp))
            sourceImageModel.SourceView(
                sourceId = article.sourceId,
                modifier = iconModifier
            ) {
                Card(
                    modifier = iconModifier,
                    shape = RoundedCornerShape(15.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
                ) {
                    Center {
                        // Fallback icon: first letter of the feed name, creator or title
                        val name = article.feedName.ifEmpty {
                            // If feedName and creator are both empty, the title is used. If the
                            // title is empty too, take(1) yields an empty string rather than
                            // throwing.
                            article.creator.ifEmpty { article.title }
                        }
                        Text(
                            text = name.take(1),
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 8.sp),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
            Text(
                text = article.getSourceName(context),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(Modifier.height(5.dp))
        Text(
            text = article.title,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
        Spacer(Modifier.height(5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this text all the width the share button leaves. A long
            // date-and-credit string is therefore cut with an ellipsis instead of pushing the
            // button out of the row.
            Text(
                text = dateAndCredit,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            ShareButton(
                onShareClick = onShareClick
            )
        }
    }
}
