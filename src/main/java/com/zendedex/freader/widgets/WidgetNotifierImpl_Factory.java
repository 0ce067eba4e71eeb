/*
 * Creates WidgetNotifierImpl, which needs no dependencies. Because of that, create() hands back
 * the single shared factory held in InstanceHolder. get() and newInstance() still build a new
 * notifier on every call.
 */
package com.zendedex.freader.widgets;

import javax.inject.Provider;

public final class WidgetNotifierImpl_Factory implements Provider<WidgetNotifierImpl> {
  @Override
  public WidgetNotifierImpl get() {
    return newInstance();
  }

  public static WidgetNotifierImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetNotifierImpl newInstance() {
    return new WidgetNotifierImpl();
  }

  /**
   * The nested holder class delays making the shared factory until create() first touches
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final WidgetNotifierImpl_Factory INSTANCE = new WidgetNotifierImpl_Factory();

    private InstanceHolder() {}
  }
}
