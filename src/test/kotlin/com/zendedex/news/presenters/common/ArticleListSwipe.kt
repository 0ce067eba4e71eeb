package com.zendedex.news.presenters.common

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf

/**
 * From the dashboard: opens Top news and does [take] to [kept], then to [swiped], once each is
 * shown (going back clears the page's view models, so [take] returns once its work has landed).
 * Then opens [list] from the Following tab and swipes [swiped] away there ([swipeAwayOneOfTwo]).
 */
fun <A : ComponentActivity> takeTwoFromTopNewsThenSwipeOneAway(
    compose: ComposeTestRule, scenario: ActivityScenario<A>, kept: String, swiped: String, list: String,
    waitFor: (String) -> Unit, take: (String) -> Unit,
) {
    compose.onAllNodesWithText("Top news")[0].performClick()
    listOf(kept, swiped).forEach { title ->
        waitFor(title)
        take(title)
    }
    scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    waitFor("Following")
    compose.onNodeWithText("Following").performClick()
    waitFor(list)
    compose.onNodeWithText(list).performClick()

    swipeAwayOneOfTwo(compose, kept, swiped)
}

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
