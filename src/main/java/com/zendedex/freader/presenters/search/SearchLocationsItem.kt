/*
 * Shows the search page's locations as an animated lazy-list row and handles a tap on one. The tap
 * launches a coroutine on the IO dispatcher in the given scope. That coroutine stores the location
 * through DaoViewModel, waits Constants.FRAG_DELAY, then navigates to LocalFragment for the
 * location's id.
 */
package com.zendedex.freader.presenters.search

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendedex.common.Constants
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.freader.model.SearchPage
import com.zendedex.location.model.LocationEntity
import com.zendedex.news.presenters.local.LocalFragment
import com.zendedex.news.presenters.local.LocationsRow
import com.zendedex.news.repository.local.db.DaoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.SearchLocationsItem(
    page: SearchPage,
    scope: CoroutineScope,
    daoViewModel: DaoViewModel,
    navigationViewModel: NavigationViewModel,
) {
    // The tap handler is remembered with scope, daoViewModel and navigationViewModel as keys, so a
    // new one is built only when one of them changes.
    LocationsRow(
        modifier = Modifier.animateItem(),
        locations = page.locations,
        onNavigate = remember(scope, daoViewModel, navigationViewModel) {
            { context: Context, location: LocationEntity ->
                scope.launch(Dispatchers.IO) {
                    // The location is inserted before the delay and the navigation, so storing it
                    // always comes first.
                    daoViewModel.insertLocation(location)
                    delay(Constants.FRAG_DELAY)

                    // Navigation is started from inside the IO coroutine.
                    navigationViewModel
                        .navigate(
                            context = context,
                            fragment = LocalFragment.getInstance(location.id),
                        )
                }
            }
        },
    )
}
