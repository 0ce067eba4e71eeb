/*
 * Implements WidgetNotifier with empty methods, so each widget notification call returns without
 * doing anything.
 */
package com.zendedex.freader.widgets

import com.zendedex.common.widgets.WidgetNotifier

class WidgetNotifierImpl: WidgetNotifier {

    override fun notifyDashboardWidgets() {
    }

    override fun notifyTopNewsWidgets() {
    }

    override fun notifyWeatherWidgets() {
    }

}
