package com.zendedex.freader.work

import android.app.Application
import androidx.lifecycle.lifecycleScope
import com.zendedex.freader.R
import com.zendedex.news.repository.local.NewsPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.enums.EnumEntries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsRefreshIntervalDialogFragment: Hilt_NewsRefreshIntervalDialogFragment() {

    /**
     * Hilt sets these fields when the fragment attaches. Reading them earlier throws, as they are
     * lateinit.
     */
    @Inject
    lateinit var context: Application

    @Inject
    lateinit var newsPrefs: NewsPrefs


    override fun getHeader(): Int =
        R.string.news_interval_header

    override fun getIntervals(): EnumEntries<WorkInterval> = WorkInterval.entries

    override fun getState(): Flow<Long?> =
        newsPrefs.refreshInterval

    /**
     * The write runs off the main thread in lifecycleScope. It is cancelled if the fragment's
     * lifecycle ends first.
     */
    override fun setState(interval: Long) {
        lifecycleScope.launch(Dispatchers.IO) {
            newsPrefs.setRefreshInterval(interval)
        }
    }

    companion object {
        const val TAG = "NewsRefreshIntervalDialogFragment"
    }
}
