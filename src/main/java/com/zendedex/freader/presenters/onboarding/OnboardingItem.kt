/*
 * Renders one onboarding page from OnboardingItemData: a headline title, a centered body text and
 * optional extra content, stacked in a vertically scrollable column. It also provides a reusable
 * full-width button. Title and body are string resource ids resolved during composition, and the
 * test tags let UI tests find each part.
 */
package com.zendedex.freader.presenters.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.Center

/**
 * Wraps the caller's onClick and shows a white label on the theme's secondary color, tagged "Test"
 * for UI tests.
 */
@Composable
fun OnboardingButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
        shape = RoundedCornerShape(10.dp)
    ) {
        Text(
            text,
            modifier = Modifier
                .testTag("Test")
                .padding(10.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun OnboardingItem(item: OnboardingItemData) {
    // Scrolling lets a long body or tall extra content run past the screen height instead of being
    // clipped, while the 20 dp side margins stay fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
            .testTag("Onboarding Item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // item.title must be a valid string resource id, because stringResource throws for an
        // unknown one.
        Text(
            stringResource(item.title),
            modifier = Modifier
                .testTag("Title")
                .padding(top = 30.dp)
                .wrapContentHeight(),
            style = MaterialTheme.typography.headlineLarge,
            textAlign = TextAlign.Center
        )

        // The 50 dp vertical padding separates the body from the title above and any extra content
        // below.
        Center(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 50.dp),
            content = {
                Text(
                    text = stringResource(item.body),
                    modifier = Modifier
                        .testTag("Body"),
                    textAlign = TextAlign.Center
                )
            }
        )

        // Null content draws nothing. A non-null lambda runs inside this Column, so what it emits
        // stacks under the body and scrolls with it.
        item.content?.invoke()
    }
}
