/*
 * Builds DaoViewModel from four providers: the common database, the location DAO, the news
 * database and the news preferences. As a result, one view model reaches storage from the common,
 * location and news packages.
 */
package com.zendedex.news.repository.local.db;

import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.location.repository.local.db.LocationDao;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class DaoViewModel_Factory implements Provider<DaoViewModel> {
    private final Provider<CommonDb> commonDbProvider;
    private final Provider<LocationDao> locationDaoProvider;
    private final Provider<NewsDb> newsDbProvider;
    private final Provider<NewsPrefs> newsPrefsProvider;

    public DaoViewModel_Factory(Provider<CommonDb> commonDbProvider, Provider<LocationDao> locationDaoProvider, Provider<NewsDb> newsDbProvider, Provider<NewsPrefs> newsPrefsProvider) {
        this.commonDbProvider = commonDbProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.newsDbProvider = newsDbProvider;
        this.newsPrefsProvider = newsPrefsProvider;
    }

    public DaoViewModel get() {
        // Each call asks all four providers in constructor order and builds a new view model; no
        // instance is kept here.
        return newInstance(this.commonDbProvider.get(), this.locationDaoProvider.get(), this.newsDbProvider.get(), this.newsPrefsProvider.get());
    }

    public static DaoViewModel_Factory create(Provider<CommonDb> commonDbProvider, Provider<LocationDao> locationDaoProvider, Provider<NewsDb> newsDbProvider, Provider<NewsPrefs> newsPrefsProvider) {
        return new DaoViewModel_Factory(commonDbProvider, locationDaoProvider, newsDbProvider, newsPrefsProvider);
    }

    /**
     * The four parameter types all differ, so a swapped argument is a compile error rather than a
     * miswiring.
     */
    public static DaoViewModel newInstance(CommonDb commonDb, LocationDao locationDao, NewsDb newsDb, NewsPrefs newsPrefs) {
        return new DaoViewModel(commonDb, locationDao, newsDb, newsPrefs);
    }
}
