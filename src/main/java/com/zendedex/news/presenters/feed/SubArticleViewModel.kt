/*
 * Shows a horizontally scrolling row of cards for the sub-articles that a use case streams for one
 * article, and shows it only when the stream holds more than one. The composable collects the use
 * case's flow as state, keyed on the article. Tapping a card opens that article through the
 * Hilt-provided ArticleContentViewModel. A long press or the share button calls shareArticle,
 * which shows a share dialog on the context's fragment manager.
 */
package com.zendedex.news.presenters.feed

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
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
import androidx.lifecycle.ViewModel
import com.zendedex.common.getBarColor
import com.zendedex.common.getBarTextColor
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.ArticleShareDialog
import com.zendedex.news.presenters.common.ShareButton
import com.zendedex.news.repository.use_case.GetSubArticlesUseCase

class SubArticleViewModel(val getSubArticlesUseCase: GetSubArticlesUseCase): ViewModel() {
	@Composable
	fun MainContent(article: Article, model: ArticleContentViewModel = hiltViewModel()) {
		val context = LocalContext.current
		val feedback = LocalHapticFeedback.current

		// remember(article) keeps one flow across recompositions and builds a new one only when
		// the article changes, so collection does not restart on every redraw; until the first
		// emission the list is empty and nothing is drawn.
		val subArticles = remember(article) { getSubArticlesUseCase.invoke(article) }.collectAsState(emptyList())

		// With zero or one sub-article the whole row is skipped, so a list of size 1 renders
		// nothing at all.
		if (subArticles.value.size > 1) {
			// The Min intrinsic height, together with fillMaxHeight on each card, lets the cards
			// share one height taken from the content rather than each sizing on its own.
			Row(
				modifier = Modifier
					.animateContentSize()
					.padding(vertical = 10.dp)
					.height(IntrinsicSize.Min)
					.fillMaxWidth()
					.horizontalScroll(rememberScrollState()),
				horizontalArrangement = Arrangement.spacedBy(10.dp),
				verticalAlignment = Alignment.Top
			) {

				// This spacer and the trailing one add 4dp at each end on top of the 10dp gaps
				// between cards, so the first and last cards do not touch the edges.
				Spacer(Modifier.width(4.dp))

				subArticles.value.forEach { articleProvider ->

					val barColor = getBarColor()

					// A long press gives haptic feedback before opening the share dialog; a plain
					// tap opens the article instead.
					Card(
						modifier = Modifier
							.width(300.dp)
							.fillMaxHeight()
							.combinedClickable(
								onLongClick = {
									feedback.performHapticFeedback(HapticFeedbackType.LongPress)
									shareArticle(articleProvider, context)
								},
								onClick = { model.openArticle(context, articleProvider) }
							),
						shape = RoundedCornerShape(10.dp),
						colors = CardDefaults.cardColors(
							containerColor = barColor,
							contentColor = contentColorFor(barColor)
						),
						elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
					) {

						// BottomEnd alignment places the share button over the bottom-right corner
						// of the text column, which fills the same box.
						Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
							Column(
								modifier = Modifier
									.padding(15.dp)
									.fillMaxSize(),
								verticalArrangement = Arrangement.SpaceBetween,
								horizontalAlignment = Alignment.Start
							) {
								Text(
									text = articleProvider.title,
									color = getBarTextColor(),
									style = MaterialTheme.typography.titleSmall.copy(
										fontWeight = FontWeight.SemiBold
									),
									textAlign = TextAlign.Start,
									overflow = TextOverflow.Ellipsis,
									maxLines = 2
								)
								// The spacer and creator text are added only for a non-empty
								// creator, so cards without one leave no blank gap under the
								// title.
								if (articleProvider.creator.isNotEmpty()) {
									Spacer(Modifier.height(10.dp))
									Text(
										text = articleProvider.creator,
										color = getBarTextColor(),
										style = MaterialTheme.typography.labelMedium,
										textAlign = TextAlign.Start,
										overflow = TextOverflow.Ellipsis,
										maxLines = 2
									)
								}
							}

							ShareButton(
								modifier = Modifier.padding(10.dp),
								onShareClick = { shareArticle(articleProvider, context) }
							)
						}
					}
				}

				Spacer(Modifier.width(4.dp))
			}
		}
	}

	/**
	 * A new dialog instance is built for the given article on each call.
	 */
	private fun shareArticle(article: Article, context: Context) {
		val shareDialog = ArticleShareDialog.getInstance(article)
		// The dialog is shown under the tag "HeadlineShareDialog" on the fragment manager returned
		// for this context.
		shareDialog.show(context.getSupportFragmentManager()!!, "HeadlineShareDialog")
	}
}
