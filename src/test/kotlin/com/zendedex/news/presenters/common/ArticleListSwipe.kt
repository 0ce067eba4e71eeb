package com.zendedex.news.presenters.common

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import org.robolectric.Shadows.shadowOf

/**
 * On a list of swipeable articles (saved or recent) that shows [kept] and [swiped]: swipes [swiped]
 * away and checks that it leaves the list and [kept] stays, also once the deletes have run.
 */
fun swipeAwayOneOfTwo(compose: ComposeTestRule, kept: String, swiped: String) {
    val idle = { shadowOf(Looper.getMainLooper()).idle() }
    val listed = { title: String -> hasText(title) and hasAnyAncestor(hasTestTag("Test ArticleListView")) }
    compose.waitUntil("both articles listed", 20_000) { idle(); listOf(kept, swiped).all { compose.onAllNodes(listed(it)).fetchSemanticsNodes().isNotEmpty() } }
    // A swipe past the edge: the box is dismissed at once, and asks its confirm callback twice.
    compose.onNode(listed(swiped)).performTouchInput { swipeRight(startX = left, endX = left + 2_000f) }
    compose.waitUntil("the swiped article gone", 20_000) { idle(); compose.onAllNodes(listed(swiped)).fetchSemanticsNodes().isEmpty() }
    Thread.sleep(500)
    idle()
    compose.onNode(listed(kept)).assertExists()
}
