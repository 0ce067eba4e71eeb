/*
 * Contract with a separate notify call for each widget group.
 */
package com.zendedex.common.widgets

interface WidgetNotifier {
    fun notifyDashboardWidgets()
    fun notifyTopNewsWidgets()
    fun notifyWeatherWidgets()
}
