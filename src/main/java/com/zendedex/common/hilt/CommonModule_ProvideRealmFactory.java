/*
 * Returns the Realm made by CommonModule.INSTANCE.provideRealm() through Provider.get() or the
 * static provideRealm(). A null from the module raises an exception, and create() hands out the
 * one stateless factory in InstanceHolder.
 */
package com.zendedex.common.hilt;


import io.realm.kotlin.Realm;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideRealmFactory implements Provider<Realm> {
  @Override
  public Realm get() {
    return provideRealm();
  }

  public static CommonModule_ProvideRealmFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Realm provideRealm() {
    Realm realm = CommonModule.INSTANCE.provideRealm();
    Preconditions.checkNotNullFromProvides(realm);
    return realm;
  }

  public static final class InstanceHolder {
    private static final CommonModule_ProvideRealmFactory INSTANCE = new CommonModule_ProvideRealmFactory();

    private InstanceHolder() {
    }
  }
}
