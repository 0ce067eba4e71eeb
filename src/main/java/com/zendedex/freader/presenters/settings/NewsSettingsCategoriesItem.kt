/*
 * Shows the news categories entry as a preference row followed by a 10 dp gap. Tapping the row
 * asks the view model's navigation manager to open a new CustomizeCategoriesFragment.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendedex.common.R
import com.zendedex.common.presenters.CustomizeCategoriesFragment
import com.zendedex.common.presenters.Preference

@Composable
internal fun NewsSettingsCategoriesItem(model: BaseSettingsViewModel) {
    // The context is read here during composition because the click handler runs outside
    // composition, where CompositionLocals can't be read; the local function captures it instead.
    val context = LocalContext.current

    fun navigateToCategories() {
        model.navigationManager.navigate(context, CustomizeCategoriesFragment())
    }

    Preference(
        titleRes = R.string.headline_categories,
        message = stringResource(id = R.string.categories_summary),
        onClick = ::navigateToCategories,
    )
    Spacer(modifier = Modifier.height(10.dp))
}
