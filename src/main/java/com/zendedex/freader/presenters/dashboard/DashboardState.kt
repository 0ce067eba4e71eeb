/*
 * Immutable snapshot of dashboard loading status, loaded page, creation time and error message.
 */
package com.zendedex.freader.presenters.dashboard

import com.zendedex.freader.model.DashboardPage

data class DashboardState(
    val isLoading: Boolean = false,
    val dashboardPage: DashboardPage? =  null,
    val timestamp: Long = System.currentTimeMillis(),
    val error: String = "",
){}
