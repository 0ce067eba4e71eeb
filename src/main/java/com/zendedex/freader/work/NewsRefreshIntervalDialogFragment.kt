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
     * Hilt sets these fields when the fragment attaches. Before then context is null and reading
     * newsPrefs throws, as it is lateinit. context is a plain field so that it does not override
     * Fragment.getContext().
     */
    @Inject
    @JvmField
    var context: Application? = null

    @Inject
    lateinit var newsPrefs: NewsPrefs


    override val header: Int =
        R.string.news_interval_header

    override val intervals: EnumEntries<WorkInterval> = WorkInterval.entries

    override val state: Flow<Long>
        get() = newsPrefs.getRefreshInterval()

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
