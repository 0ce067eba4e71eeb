/*
 * Supplies the Realm from NewsModule to the injector; nothing is cached here, so each get call
 * asks the module again and fails if the module returns null.
 */
package com.zendedex.news.hilt;

import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideRealmFactory implements Provider<Realm> {
  @Override
  public Realm get() {
    return provideRealm();
  }

  public static NewsModule_ProvideRealmFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Realm provideRealm() {
    Realm realm = NewsModule.INSTANCE.provideRealm();
    Preconditions.checkNotNullFromProvides(realm);
    return realm;
  }

  public static final class InstanceHolder {
    /**
     * Initializing this holder class creates the singleton once, on first access.
     */
    private static final NewsModule_ProvideRealmFactory INSTANCE = new NewsModule_ProvideRealmFactory();

    private InstanceHolder() {}
  }
}
