/*
 * Supplies FeatureManagerImpl, which needs no dependencies. create returns the single factory held
 * in InstanceHolder, and each get builds a new FeatureManagerImpl through newInstance.
 */
package com.zendedex.freader.presenters.settings;

import javax.inject.Provider;

public final class FeatureManagerImpl_Factory implements Provider<FeatureManagerImpl> {
  @Override
  public FeatureManagerImpl get() {
    return newInstance();
  }

  public static FeatureManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureManagerImpl newInstance() {
    return new FeatureManagerImpl();
  }

  public static final class InstanceHolder {
    private static final FeatureManagerImpl_Factory INSTANCE = new FeatureManagerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
