/*
 * Builds and connects the app's objects as a tree of nested components: one root SingletonCImpl
 * per Builder.build call, then retained-activity, activity, fragment, view, view-with-fragment,
 * service and view-model components. Each child keeps references to the singleton and to its
 * parents. Objects meant to be shared are held in DoubleCheck-wrapped SwitchingProviders, so each
 * is built lazily on its first get and then reused. DAOs, use cases and Logger are built fresh on
 * every call by private factory methods. A SwitchingProvider maps an integer id to one
 * construction expression that calls back into its component for further dependencies, so one
 * request can create a whole chain of objects. Activities and fragments get their fields through
 * the inject methods; view models reach Hilt's factory through a key set and a provider map keyed
 * by class name.
 */
package com.zendedex.freader;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zendedex.common.Logger;
import com.zendedex.common.MaxImageSizeInterceptor;
import com.zendedex.common.NetworkChecker;
import com.zendedex.common.ReportActivity;
import com.zendedex.common.ReportActivityViewModel;
import com.zendedex.common.ReportActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.common.hilt.CommonModule_ProvideConfigServiceFactory;
import com.zendedex.common.hilt.CommonModule_ProvideDuckDuckGoServiceFactory;
import com.zendedex.common.hilt.CommonModule_ProvideGoogleServiceFactory;
import com.zendedex.common.hilt.CommonModule_ProvideIoScopeFactory;
import com.zendedex.common.hilt.CommonModule_ProvideRealmFactory;
import com.zendedex.common.navigation.NavigationManager;
import com.zendedex.common.navigation.NavigationViewModel;
import com.zendedex.common.navigation.NavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.common.navigation.UrlHandler;
import com.zendedex.common.presenters.AppStateHiltViewModel;
import com.zendedex.common.presenters.AppStateHiltViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.common.presenters.AppStateManager;
import com.zendedex.common.presenters.CustomizeCategoriesFragment;
import com.zendedex.common.presenters.CustomizeCategoriesViewModel;
import com.zendedex.common.presenters.CustomizeCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.common.presenters.FragmentHeaderManagerViewModel;
import com.zendedex.common.presenters.FragmentHeaderManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.common.presenters.FragmentHeaderViewManger;
import com.zendedex.common.presenters.MainPageFragment;
import com.zendedex.common.presenters.ShortcutManagerViewModel;
import com.zendedex.common.presenters.ShortcutManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.common.presenters.WebViewFragment;
import com.zendedex.common.repository.AutoCompleteRepository;
import com.zendedex.common.repository.ConfigRepository;
import com.zendedex.common.repository.local.AcSuggestionCache;
import com.zendedex.common.repository.local.CommonPrefs;
import com.zendedex.common.repository.local.ConfigCache;
import com.zendedex.common.repository.local.db.AcSuggestionsDao;
import com.zendedex.common.repository.local.db.CategoryDao;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.common.repository.local.db.ConfigDao;
import com.zendedex.common.repository.local.db.FeedsDao;
import com.zendedex.common.repository.local.db.GamesDao;
import com.zendedex.common.repository.local.db.IgnoredSourceDao;
import com.zendedex.common.repository.local.db.NotificationSourceDao;
import com.zendedex.common.repository.local.db.QotdDao;
import com.zendedex.common.repository.local.db.SavedSourceDao;
import com.zendedex.common.repository.local.db.SourceDao;
import com.zendedex.common.repository.remote.ConfigService;
import com.zendedex.common.repository.remote.DuckDuckGoService;
import com.zendedex.common.repository.remote.GoogleService;
import com.zendedex.common.repository.use_case.GetAutoCompleteUseCase;
import com.zendedex.common.repository.use_case.GetConfigUseCase;
import com.zendedex.common.repository.use_case.GetFilteredSourcesUseCase;
import com.zendedex.common.repository.use_case.GetIgnoredSourcesUseCase;
import com.zendedex.common.repository.use_case.GetSavedIgnoredIdsUseCase;
import com.zendedex.common.repository.use_case.GetSearchImageUseCase;
import com.zendedex.common.repository.use_case.GetSourceImageUrlUseCase;
import com.zendedex.common.repository.use_case.RefreshConfigUseCase;
import com.zendedex.common.utils.ShortcutManager;
import com.zendedex.common.widgets.WidgetNotifier;
import com.zendedex.freader.hilt.AppModule_ProvidesAppStateManagerFactory;
import com.zendedex.freader.hilt.AppModule_ProvidesContextFactory;
import com.zendedex.freader.hilt.AppModule_ProvidesFragmentHeaderViewMangerFactory;
import com.zendedex.freader.hilt.AppModule_ProvidesNavigationManagerFactory;
import com.zendedex.freader.hilt.AppModule_ProvidesOkHttpClientFactory;
import com.zendedex.freader.hilt.AppModule_ProvidesShortcutManagerFactory;
import com.zendedex.freader.hilt.AppModule_ProvidesWidgetNotifierFactory;
import com.zendedex.freader.presenters.AppStateManagerImpl;
import com.zendedex.freader.presenters.FragmentHeaderViewMangerImpl;
import com.zendedex.freader.presenters.dashboard.DashboardFragment;
import com.zendedex.freader.presenters.dashboard.DashboardFragment_MembersInjector;
import com.zendedex.freader.presenters.dashboard.DashboardViewModel;
import com.zendedex.freader.presenters.onboarding.LocationsOnboardingViewModel;
import com.zendedex.freader.presenters.onboarding.LocationsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.freader.presenters.onboarding.NewsOnboardingViewModel;
import com.zendedex.freader.presenters.onboarding.NewsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.freader.presenters.onboarding.OnboardingFragment;
import com.zendedex.freader.presenters.onboarding.OnboardingViewModel;
import com.zendedex.freader.presenters.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.freader.presenters.search.SearchFragment;
import com.zendedex.freader.presenters.search.SearchViewModel;
import com.zendedex.freader.presenters.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.freader.presenters.settings.AccentColorPickerFragment;
import com.zendedex.freader.presenters.settings.AccentColorPickerFragment_MembersInjector;
import com.zendedex.freader.presenters.settings.AutoCompleteProviderDialogFragment;
import com.zendedex.freader.presenters.settings.AutoCompleteProviderDialogFragment_MembersInjector;
import com.zendedex.freader.presenters.settings.BrowserOptionDialogFragment;
import com.zendedex.freader.presenters.settings.BrowserOptionDialogFragment_MembersInjector;
import com.zendedex.freader.presenters.settings.FeatureManagerImpl;
import com.zendedex.freader.presenters.settings.FontOptionsDialogFragment;
import com.zendedex.freader.presenters.settings.FontOptionsDialogFragment_MembersInjector;
import com.zendedex.freader.presenters.settings.ImageQualityDialogFragment;
import com.zendedex.freader.presenters.settings.ImageQualityDialogFragment_MembersInjector;
import com.zendedex.freader.presenters.settings.LayoutOptionsDialogFragment;
import com.zendedex.freader.presenters.settings.LayoutOptionsDialogFragment_MembersInjector;
import com.zendedex.freader.presenters.settings.LicencesFragment;
import com.zendedex.freader.presenters.settings.LicencesViewModel;
import com.zendedex.freader.presenters.settings.LicencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.freader.presenters.settings.SearchSourcesDialogFragment;
import com.zendedex.freader.presenters.settings.SearchSourcesDialogFragment_MembersInjector;
import com.zendedex.freader.presenters.settings.SettingsFragment;
import com.zendedex.freader.presenters.settings.SettingsViewModel;
import com.zendedex.freader.presenters.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.freader.presenters.settings.ThemeOptionsDialogFragment;
import com.zendedex.freader.presenters.settings.ThemeOptionsDialogFragment_MembersInjector;
import com.zendedex.freader.repository.local.AppPrefs;
import com.zendedex.freader.repository.use_case.GetDashboardPageUseCase;
import com.zendedex.freader.repository.use_case.RefreshDashboardPageUseCase;
import com.zendedex.freader.repository.use_case.SearchPageUseCase;
import com.zendedex.freader.utils.ShortcutManagerImpl;
import com.zendedex.freader.widgets.WidgetNotifierImpl;
import com.zendedex.freader.work.NewsRefreshIntervalDialogFragment;
import com.zendedex.freader.work.NewsRefreshIntervalDialogFragment_MembersInjector;
import com.zendedex.freader.work.WorkDialogFragment;
import com.zendedex.location.hilt.LocationModule_ProvideGeocodeLocationServiceFactory;
import com.zendedex.location.hilt.LocationModule_ProvideNominatiumLocationServiceFactory;
import com.zendedex.location.hilt.LocationModule_ProvideOpenMeteoLocationServiceFactory;
import com.zendedex.location.presenters.LocationDialogFragment;
import com.zendedex.location.presenters.LocationDialogFragment_MembersInjector;
import com.zendedex.location.presenters.LocationImageViewModel;
import com.zendedex.location.presenters.LocationImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.location.presenters.LocationProviderDialogFragment;
import com.zendedex.location.presenters.LocationProviderDialogFragment_MembersInjector;
import com.zendedex.location.presenters.LocationSelectionDialogFragment;
import com.zendedex.location.presenters.LocationSelectionDialogFragment_MembersInjector;
import com.zendedex.location.presenters.ManageLocationDialog;
import com.zendedex.location.presenters.ManageLocationDialogViewModel;
import com.zendedex.location.presenters.ManageLocationDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.location.presenters.ManageLocationsFragment;
import com.zendedex.location.presenters.ManageLocationsViewModel;
import com.zendedex.location.presenters.ManageLocationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.location.repository.LocationRepository;
import com.zendedex.location.repository.local.LocationPrefs;
import com.zendedex.location.repository.local.db.LocationDao;
import com.zendedex.location.repository.remote.GeocodeLocationService;
import com.zendedex.location.repository.remote.NominatiumLocationService;
import com.zendedex.location.repository.remote.OpenMeteoLocationService;
import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase;
import com.zendedex.location.repository.use_case.GetFilteredLocationsUseCase;
import com.zendedex.location.repository.use_case.GetLocationsUseCase;
import com.zendedex.location.repository.use_case.GetResourceSearchLocationUseCase;
import com.zendedex.location.repository.use_case.GetSearchLocationUseCase;
import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase;
import com.zendedex.news.NewsNotificationHandler;
import com.zendedex.news.hilt.NewsModule_ProvideRealmFactory;
import com.zendedex.news.hilt.NewsModule_ProvideRssServiceFactory;
import com.zendedex.news.presenters.ArticleShareDialog;
import com.zendedex.news.presenters.ImportOPMLDialogFragment;
import com.zendedex.news.presenters.ImportOPMLDialogFragment_MembersInjector;
import com.zendedex.news.presenters.categories.CategoryFragment;
import com.zendedex.news.presenters.categories.CategoryFragment_MembersInjector;
import com.zendedex.news.presenters.categories.CategoryScreenViewModel;
import com.zendedex.news.presenters.categories.MoreFragment;
import com.zendedex.news.presenters.categories.MoreFragment_MembersInjector;
import com.zendedex.news.presenters.categories.MoreScreenViewModel;
import com.zendedex.news.presenters.categories.MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.categories.add.AbstractFeedDialogFragment;
import com.zendedex.news.presenters.categories.add.AbstractFeedDialogFragment_MembersInjector;
import com.zendedex.news.presenters.categories.add.AddRssDialog;
import com.zendedex.news.presenters.categories.add.AddRssDialog_MembersInjector;
import com.zendedex.news.presenters.categories.add.AddSourceDialog;
import com.zendedex.news.presenters.categories.add.EditCustomSourceDialog;
import com.zendedex.news.presenters.categories.add.EditCustomSourceDialog_MembersInjector;
import com.zendedex.news.presenters.categories.add.EditSourceViewModel;
import com.zendedex.news.presenters.common.ArticleHtmlViewFragment;
import com.zendedex.news.presenters.common.ArticleHtmlViewFragment_MembersInjector;
import com.zendedex.news.presenters.common.ArticleHtmlViewModel;
import com.zendedex.news.presenters.common.ArticleItemViewModel;
import com.zendedex.news.presenters.common.ArticleItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.favorites.FavoritesFragment;
import com.zendedex.news.presenters.favorites.FavoritesFragmentViewModel;
import com.zendedex.news.presenters.favorites.FavoritesFragment_MembersInjector;
import com.zendedex.news.presenters.favorites.ForYouPageViewModel;
import com.zendedex.news.presenters.favorites.ForYouPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.feed.ArticleContentViewModel;
import com.zendedex.news.presenters.feed.ArticleContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.feed.SubArticleViewModel;
import com.zendedex.news.presenters.feed.SubArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.feed.VideoViewModel;
import com.zendedex.news.presenters.feed.VideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.following.FollowingFragment;
import com.zendedex.news.presenters.following.FollowingFragment_MembersInjector;
import com.zendedex.news.presenters.following.FollowingViewModel;
import com.zendedex.news.presenters.headlines.HeadlinePageViewModel;
import com.zendedex.news.presenters.headlines.HeadlinesFragment;
import com.zendedex.news.presenters.headlines.HeadlinesFragment_MembersInjector;
import com.zendedex.news.presenters.headlines.HeadlinesViewModel;
import com.zendedex.news.presenters.local.LocalFragment;
import com.zendedex.news.presenters.local.LocalScreenViewModel;
import com.zendedex.news.presenters.local.LocalScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.local.LocalSourceInfoFragment;
import com.zendedex.news.presenters.local.LocationListViewModel;
import com.zendedex.news.presenters.local.LocationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.recents.RecentArticlesFragment;
import com.zendedex.news.presenters.recents.RecentArticlesViewModel;
import com.zendedex.news.presenters.recents.RecentArticlesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.saved.SavedArticlesFragment;
import com.zendedex.news.presenters.saved.SavedArticlesViewModel;
import com.zendedex.news.presenters.saved.SavedArticlesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.source.IgnoredSourcesFragment;
import com.zendedex.news.presenters.source.IgnoredSourcesViewModel;
import com.zendedex.news.presenters.source.IgnoredSourcesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.source.NotificationSourcesFragment;
import com.zendedex.news.presenters.source.NotificationSourcesViewModel;
import com.zendedex.news.presenters.source.NotificationSourcesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.source.SavedSourcesFragment;
import com.zendedex.news.presenters.source.SavedSourcesFragment_MembersInjector;
import com.zendedex.news.presenters.source.SavedSourcesViewModel;
import com.zendedex.news.presenters.source.SavedSourcesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.source.SourceFragment;
import com.zendedex.news.presenters.source.SourceFragmentViewModel;
import com.zendedex.news.presenters.source.SourceFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.source.SourceImageViewModel;
import com.zendedex.news.presenters.source.SourceImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.source.SourcePageViewModel;
import com.zendedex.news.presenters.source.SourcePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.presenters.source.SourcesListViewModel;
import com.zendedex.news.presenters.top.TopNewsFragment;
import com.zendedex.news.presenters.top.TopNewsFragment_MembersInjector;
import com.zendedex.news.presenters.top.TopNewsViewModel;
import com.zendedex.news.repository.FeedRepository;
import com.zendedex.news.repository.local.BitmapCache;
import com.zendedex.news.repository.local.NewsPrefs;
import com.zendedex.news.repository.local.NewsPrefsViewModel;
import com.zendedex.news.repository.local.NewsPrefsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.repository.local.db.ArticleDao;
import com.zendedex.news.repository.local.db.DaoViewModel;
import com.zendedex.news.repository.local.db.DaoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zendedex.news.repository.local.db.NewsDb;
import com.zendedex.news.repository.local.db.NewsFeedDao;
import com.zendedex.news.repository.remote.RssService;
import com.zendedex.news.repository.use_case.FollowingPageUseCase;
import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase;
import com.zendedex.news.repository.use_case.GetArticlesForFilteredFeedsUseCase;
import com.zendedex.news.repository.use_case.GetCategorySourcesUseCase;
import com.zendedex.news.repository.use_case.GetDashTopNewsUseCase;
import com.zendedex.news.repository.use_case.GetDashboardFavoritesUseCase;
import com.zendedex.news.repository.use_case.GetFilteredNewsFeedsUseCase;
import com.zendedex.news.repository.use_case.GetHeadlinePageUseCase;
import com.zendedex.news.repository.use_case.GetLocalNewsUseCase;
import com.zendedex.news.repository.use_case.GetMoreSourcesUseCase;
import com.zendedex.news.repository.use_case.GetScrapedContentUseCase;
import com.zendedex.news.repository.use_case.GetScrapedImageContentUseCase;
import com.zendedex.news.repository.use_case.GetSourceForRssFeedUseCase;
import com.zendedex.news.repository.use_case.GetSourceForTopicUseCase;
import com.zendedex.news.repository.use_case.GetSourcePageUseCase;
import com.zendedex.news.repository.use_case.GetSubArticlesUseCase;
import com.zendedex.news.repository.use_case.GetTopNewsUseCase;
import com.zendedex.news.repository.use_case.GetVideoFrameUseCase;
import com.zendedex.news.repository.use_case.ImportOPMLUseCase;
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase;
import com.zendedex.news.repository.use_case.RefreshDashTopNewsUseCase;
import com.zendedex.news.repository.use_case.RefreshDashboardFavoritesUseCase;
import com.zendedex.news.repository.use_case.RefreshLocalNewsUseCase;
import com.zendedex.news.repository.use_case.RefreshNewsUseCase;
import com.zendedex.news.repository.use_case.RefreshTopNewsUseCase;
import com.zendedex.news.utils.ArticleUrlHandler;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.kotlin.Realm;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Has no state of its own; it only hosts the nested component and builder classes and the static
 * builder() entry point, and its private constructor stops anyone creating an instance.
 */
public final class DaggerFreaderApplication_HiltComponents_SingletonC {

    private DaggerFreaderApplication_HiltComponents_SingletonC() {
    }

    /**
     * Entry point for building the root component. The caller must call applicationContextModule
     * on the returned Builder before build, or build throws. Each call returns an independent
     * Builder, so two builds produce two unrelated sets of singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Root component for the whole process. It owns every cached app-wide provider and the factory
     * methods that children call through their singletonCImpl reference. Because of that,
     * fragments, activities and view models share one set of singletons for as long as this
     * instance lives.
     */
    public static final class SingletonCImpl extends FreaderApplication_HiltComponents.SingletonC {
        /**
         * Self reference that is stored in every SwitchingProvider and child builder created here.
         * Nested classes reach this component's private factory methods and provider fields
         * through it. It is assigned in the constructor before initialize, which is what makes the
         * stored references non-null.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Each raw Provider field from here down is assigned exactly once in initialize and
         * wrapped by DoubleCheck. The first get builds the object through SwitchingProvider.get
         * with the matching id, and later gets return that same instance. Since the fields are
         * untyped, every read casts at the use site, and a wrong id would only fail there with
         * ClassCastException.
         */
        private Provider acSuggestionCacheProvider;
        private Provider appPrefsProvider;
        private Provider appStateManagerImplProvider;
        private Provider autoCompleteRepositoryProvider;
        private Provider bitmapCacheProvider;
        private Provider categoryScreenViewModelProvider;
        private Provider commonPrefsProvider;
        private Provider configCacheProvider;
        private Provider configRepositoryProvider;
        /**
         * This field and the ones for CategoryScreenViewModel, FavoritesFragmentViewModel,
         * FollowingViewModel, HeadlinesViewModel, HeadlinePageViewModel, SourcesListViewModel and
         * TopNewsViewModel cache view models at singleton scope. Every fragment that FragmentCImpl
         * injects with one of them gets the same object within one SingletonCImpl. Such a view
         * model therefore outlives any single fragment or activity.
         */
        private Provider dashboardViewModelProvider;
        private Provider favoritesFragmentViewModelProvider;
        private Provider feedRepositoryProvider;
        private Provider followingViewModelProvider;
        private Provider headlinePageViewModelProvider;
        private Provider headlinesViewModelProvider;
        private Provider locationPrefsProvider;
        /**
         * MainActivityViewModel is cached at singleton scope too. Each MainActivity injected
         * through ActivityCImpl.injectMainActivity2 receives the same instance, including a
         * MainActivity created again after a configuration change.
         */
        private Provider mainActivityViewModelProvider;
        private Provider networkCheckerProvider;
        private Provider newsPrefsProvider;
        private Provider provideConfigServiceProvider;
        private Provider provideDuckDuckGoServiceProvider;
        private Provider provideGeocodeLocationServiceProvider;
        private Provider provideGoogleServiceProvider;
        private Provider provideIoScopeProvider;
        private Provider provideNominatiumLocationServiceProvider;
        private Provider provideOpenMeteoLocationServiceProvider;
        /**
         * Two separate Realm providers exist. provideRealmProvider, id 7, comes from the news
         * module and backs only ArticleDao and NewsFeedDao. provideRealmProvider2, id 12, comes
         * from the common module and backs every common DAO, such as SourceDao or ConfigDao.
         * Swapping the two in a DAO factory would point that DAO at the other Realm.
         */
        private Provider provideRealmProvider;
        /**
         * Common-module Realm, id 12. Every DAO that goes into CommonDb reads this provider, so
         * all of them share one Realm instance once it has been built.
         */
        private Provider provideRealmProvider2;
        private Provider provideRssServiceProvider;
        private Provider providesAppStateManagerProvider;
        private Provider providesContextProvider;
        private Provider providesFragmentHeaderViewMangerProvider;
        private Provider providesNavigationManagerProvider;
        private Provider providesOkHttpClientProvider;
        private Provider providesShortcutManagerProvider;
        private Provider providesWidgetNotifierProvider;
        private Provider sourcesListViewModelProvider;
        private Provider topNewsViewModelProvider;
        /**
         * Holds the Application for the whole graph; each
         * ApplicationContextModule_ProvideApplicationFactory.provideApplication call reads it. It
         * is set in the constructor before initialize, and no SwitchingProvider reads it until its
         * first get.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Builds a new CommonDb wrapper, with new DAO objects, on every call. No DAO is cached,
         * but all of them share the common Realm. One call creates 16 DAO objects: ConfigDao
         * builds its own CategoryDao, SourceDao, GamesDao, QotdDao and FeedsDao, and
         * SavedSourceDao builds another FeedsDao. With the ones passed directly, that gives two
         * each of CategoryDao, SourceDao, GamesDao and QotdDao, three FeedsDao, and one each of
         * the rest.
         */
        public CommonDb getCommonDb() {
            return new CommonDb(this.configDao(), this.sourceDao(), this.savedSourceDao(), this.ignoredSourceDao(), this.notificationSourceDao(), this.feedsDao(), this.categoryDao(), this.acSuggestionsDao(), this.gamesDao(), this.qotdDao());
        }

        /**
         * Contributes no values. The returned set is empty and immutable, so any reader of this
         * set finds no entry and falls back to its default behaviour.
         */
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Public accessor that builds a new use case tree on each call. refreshDashTopNewsUseCase
         * calls getCommonDb on its own, and this method calls it again, so a single call yields
         * two distinct CommonDb wrappers over the same Realm. The widget notifier and
         * FeedRepository reached through it are the cached singletons.
         */
        public GetDashTopNewsUseCase getGetDashTopNewsUseCase() {
            return new GetDashTopNewsUseCase(this.refreshDashTopNewsUseCase(), this.getCommonDb(), this.articleDao(), new Logger());
        }

        /**
         * The Logger and ArticleDao passed here are new objects; the ArticleDao reads the news
         * Realm from provideRealmProvider. The same factory is reused by
         * getNewsNotificationHandler, so each handler gets its own scraped-image use case.
         */
        public GetScrapedImageContentUseCase getGetScrapedImageContentUseCase() {
            return new GetScrapedImageContentUseCase(new Logger(), this.articleDao());
        }

        /**
         * Logger is never cached anywhere in this graph. Each request, here and in every factory
         * method, constructs a new Logger, so Logger instances carry no state that is shared
         * between objects.
         */
        public Logger getLogger() {
            return new Logger();
        }

        /**
         * Pairs a new ArticleDao and a new NewsFeedDao, both on the news Realm. Unlike
         * getCommonDb, this wrapper holds only two DAOs and never touches provideRealmProvider2.
         */
        public NewsDb getNewsDb() {
            return new NewsDb(this.articleDao(), this.newsFeedDao());
        }

        /**
         * The Context here comes from providesContextProvider, id 9, which passes the Application
         * through the app module. Other objects get the Application from provideApplication
         * directly. CommonPrefs is the cached singleton, so preference changes made elsewhere are
         * seen by the handler.
         */
        public NewsNotificationHandler getNewsNotificationHandler() {
            return new NewsNotificationHandler((Context) this.providesContextProvider.get(), (CommonPrefs) this.commonPrefsProvider.get(), this.getGetScrapedImageContentUseCase());
        }

        /**
         * LocationDao is constructed with no arguments, unlike the Realm-backed DAOs above, and
         * every factory that needs one creates its own. The refresh chain under
         * refreshArticlesForFeedsUseCase ends in the singleton FeedRepository, so concurrent
         * refreshes share one repository.
         */
        public RefreshNewsUseCase getRefreshNewsUseCase() {
            return new RefreshNewsUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule), new LocationDao(), this.getCommonDb(), (NewsPrefs) this.newsPrefsProvider.get(), this.getSavedIgnoredIdsUseCase(), this.refreshArticlesForFeedsUseCase(), new Logger());
        }

        /**
         * Returns the cached id 14 instance. Calling this repeatedly yields the same notifier that
         * the refresh use cases receive, so widget updates from any path go through one object.
         */
        public WidgetNotifier getWidgetNotifier() {
            return (WidgetNotifier) this.providesWidgetNotifierProvider.get();
        }

        /**
         * Assigns every cached provider. Each SwitchingProvider reads sibling fields only when its
         * get runs, not when it is constructed. For that reason the assignment order here does not
         * follow dependency order, but every field must be assigned before any provider's first
         * get. The constructor guarantees this by calling initialize before returning. The module
         * parameter itself is not read; the field set in the constructor is used instead.
         */
        private void initialize(final ApplicationContextModule module) {
            this.commonPrefsProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 3));
            this.networkCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 4));
            this.appStateManagerImplProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 2));
            // Code that needs the AppStateManager interface reads this field, id 1, which passes
            // the cached AppStateManagerImpl from id 2 through the app module. The concrete
            // instance is built once, on the first get of either field.
            this.providesAppStateManagerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 1));
            // The first get here starts a chain. Id 0 builds a MaxImageSizeInterceptor, which
            // needs id 1. Id 1 gets id 2, and id 2 gets id 3 (CommonPrefs) and id 4
            // (NetworkChecker). So one call can create five cached objects in the order 3, 4, 2,
            // 1, 0. injectFreaderApplication2 triggers this.
            this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 0));
            this.provideRssServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 6));
            this.provideRealmProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 7));
            // FeedRepository, id 5, is a process-wide singleton. It pulls the RssService (id 6)
            // and NetworkChecker (id 4) singletons and builds its own ArticleDao and NewsFeedDao
            // on the news Realm. Every refresh use case in the graph shares this one repository.
            this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 5));
            this.providesContextProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 9));
            this.provideConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 10));
            this.provideRealmProvider2 = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 12));
            this.provideIoScopeProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 13));
            // ConfigCache, id 11, is built from a new ConfigDao and the cached IO CoroutineScope
            // from id 13. Caching it matters because ConfigRepository and RefreshConfigUseCase
            // both read this provider and so act on one cache.
            this.configCacheProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 11));
            // ConfigRepository, id 8, is built lazily and needs ids 9, 10, 4, 3 and 11. Its first
            // get can therefore create the Context wrapper, config service, network checker,
            // common prefs and config cache, if they do not exist yet.
            this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 8));
            this.providesWidgetNotifierProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 14));
            this.newsPrefsProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 15));
            this.appPrefsProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 16));
            this.providesNavigationManagerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 18));
            // Id 17 needs the NavigationManager from id 18, the NewsPrefs from id 15, and a new
            // UrlHandler. The navigation manager is the same object that the fragments and view
            // models below receive.
            this.mainActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 17));
            this.dashboardViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 19));
            this.provideGeocodeLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 20));
            this.provideOpenMeteoLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 21));
            this.provideNominatiumLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 22));
            this.locationPrefsProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 23));
            this.provideDuckDuckGoServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 24));
            this.categoryScreenViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 25));
            this.sourcesListViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 26));
            this.providesShortcutManagerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 28));
            // FavoritesFragmentViewModel, id 27, depends on the ShortcutManager from id 28. Id 28
            // is built from a new ShortcutManagerImpl on the Application and then cached, so all
            // shortcut users share it.
            this.favoritesFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 27));
            this.followingViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 29));
            this.headlinesViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 30));
            this.headlinePageViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 31));
            this.providesFragmentHeaderViewMangerProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 32));
            this.topNewsViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 33));
            this.acSuggestionCacheProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 35));
            this.provideGoogleServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 36));
            // AutoCompleteRepository, id 34, combines NetworkChecker (id 4), AcSuggestionCache (id
            // 35) and the two suggestion services (ids 24 and 36). Its first get may create all
            // three of the latter.
            this.autoCompleteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 34));
            // BitmapCache, id 37, is cached so that every VideoViewModel's GetVideoFrameUseCase
            // shares one cache instead of each holding its own.
            this.bitmapCacheProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 37));
        }

        /**
         * Field-injects the application's OkHttpClient. This is the first get on provider id 0, so
         * it builds the interceptor chain described at initialize. The method returns the same
         * instance it was given.
         */
        private FreaderApplication injectFreaderApplication2(final FreaderApplication application) {
            FreaderApplication_MembersInjector.injectOkHttpClient(application, (OkHttpClient) this.providesOkHttpClientProvider.get());
            return application;
        }

        /**
         * Builds a new interceptor on each call. Its only caller is SwitchingProvider case 0,
         * whose result is cached, so within one SingletonCImpl it runs once per OkHttpClient
         * creation.
         */
        private MaxImageSizeInterceptor maxImageSizeInterceptor() {
            return new MaxImageSizeInterceptor((AppStateManager) this.providesAppStateManagerProvider.get(), new Logger());
        }

        /**
         * Public injection point for the application object; the returned value of the helper is
         * dropped because the argument is modified in place.
         */
        public void injectFreaderApplication(final FreaderApplication application) {
            this.injectFreaderApplication2(application);
        }

        /**
         * Returns a new builder for each retained-activity scope. The trailing 0 only selects the
         * public constructor and is ignored. The caller must still set a SavedStateHandleHolder
         * before build.
         */
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this.singletonCImpl, 0);
        }

        /**
         * Returns a new builder for a service scope; the caller must set the Service before build
         * or an exception is thrown.
         */
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(this.singletonCImpl, 0);
        }

        /**
         * Public constructor; the int argument is ignored and construction is handed to the
         * private constructor.
         */
        public SingletonCImpl(final ApplicationContextModule applicationContextModule, final int unused) {
            this(applicationContextModule);
        }

        /**
         * The assignment order matters. singletonCImpl must be set before initialize, because
         * every SwitchingProvider created there stores it. If initialize ran first, the providers
         * would hold null, and any later get would throw NullPointerException.
         */
        private SingletonCImpl(final ApplicationContextModule applicationContextModule) {
            this.singletonCImpl = this;
            this.applicationContextModule = applicationContextModule;
            this.initialize(applicationContextModule);
        }

        /**
         * New DAO per call on the common Realm. Used by CommonDb and by AcSuggestionCache (id 35);
         * the cache keeps the instance it receives.
         */
        private AcSuggestionsDao acSuggestionsDao() {
            return new AcSuggestionsDao((Realm) this.provideRealmProvider2.get());
        }

        /**
         * New ArticleDao on the news Realm. It is called from many use case factories and from
         * FeedRepository, so many ArticleDao objects may exist at once, all reading and writing
         * the same Realm.
         */
        private ArticleDao articleDao() {
            return new ArticleDao((Realm) this.provideRealmProvider.get());
        }

        private CategoryDao categoryDao() {
            return new CategoryDao((Realm) this.provideRealmProvider2.get());
        }

        /**
         * Builds a ConfigDao along with its own CategoryDao, SourceDao, GamesDao, QotdDao and
         * FeedsDao. These are separate objects from the ones getCommonDb passes alongside it,
         * though all use the common Realm.
         */
        private ConfigDao configDao() {
            return new ConfigDao((Realm) this.provideRealmProvider2.get(), this.categoryDao(), this.sourceDao(), this.gamesDao(), this.qotdDao(), this.feedsDao());
        }

        private FeedsDao feedsDao() {
            return new FeedsDao((Realm) this.provideRealmProvider2.get());
        }

        /**
         * Joins common data, locations and news data into one use case. It gets a new CommonDb,
         * GetLocationsUseCase and NewsDb, plus the cached AppStateManager. It is only built by
         * SwitchingProvider case 29, whose result is cached.
         */
        private FollowingPageUseCase followingPageUseCase() {
            return new FollowingPageUseCase(this.getCommonDb(), this.getLocationsUseCase(), this.getNewsDb(), (AppStateManager) this.providesAppStateManagerProvider.get());
        }

        private GamesDao gamesDao() {
            return new GamesDao((Realm) this.provideRealmProvider2.get());
        }

        /**
         * Pairs a new refresh use case with a new ArticleDao. The refresh use case reaches the
         * singleton FeedRepository, so reading and refreshing stay consistent through the shared
         * repository and Realm.
         */
        private GetArticlesForFeedsUseCase getArticlesForFeedsUseCase() {
            return new GetArticlesForFeedsUseCase(this.refreshArticlesForFeedsUseCase(), this.articleDao());
        }

        /**
         * Two RefreshArticlesForFeedsUseCase objects end up in this tree: one inside
         * getArticlesForFeedsUseCase and one passed directly. Both wrap the same singleton
         * FeedRepository, so they refresh the same store.
         */
        private GetArticlesForFilteredFeedsUseCase getArticlesForFilteredFeedsUseCase() {
            return new GetArticlesForFilteredFeedsUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule), this.getArticlesForFeedsUseCase(), this.refreshArticlesForFeedsUseCase(), this.getCommonDb(), (NewsPrefs) this.newsPrefsProvider.get(), new Logger());
        }

        private GetCategorySourcesUseCase getCategorySourcesUseCase() {
            return new GetCategorySourcesUseCase(this.getCommonDb(), new Logger());
        }

        /**
         * The refresh use case built here and the getCommonDb call made directly give this use
         * case two separate CommonDb wrappers over the same Realm.
         */
        private GetDashboardFavoritesUseCase getDashboardFavoritesUseCase() {
            return new GetDashboardFavoritesUseCase(this.refreshDashboardFavoritesUseCase(), this.getCommonDb(), this.articleDao(), new Logger());
        }

        /**
         * Groups the top-news, favourites and local-news getters for the dashboard with the cached
         * AppStateManager. Each sub-use case builds its own refresh chain ending in
         * FeedRepository.
         */
        private GetDashboardPageUseCase getDashboardPageUseCase() {
            return new GetDashboardPageUseCase((AppStateManager) this.providesAppStateManagerProvider.get(), this.getGetDashTopNewsUseCase(), this.getDashboardFavoritesUseCase(), this.getLocalNewsUseCase());
        }

        /**
         * Holds a new argument-less LocationDao; both RefreshLocalNewsUseCase and
         * LocationsOnboardingViewModel get their own instance through this method.
         */
        private GetDefaultLocationUseCase getDefaultLocationUseCase() {
            return new GetDefaultLocationUseCase(new LocationDao());
        }

        /**
         * Builds a new GetLocationsUseCase and CommonDb along with the Application; it is only
         * built inside HeadlinesViewModel, which is itself cached.
         */
        private GetHeadlinePageUseCase getHeadlinePageUseCase() {
            return new GetHeadlinePageUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule), this.getLocationsUseCase(), this.getCommonDb(), new Logger());
        }

        /**
         * Builds the local-news reader from its refresh use case, the location list, an ArticleDao
         * and a Logger. refreshLocalNewsUseCase brings in its own GetDefaultLocationUseCase, so
         * two LocationDao objects are created per call.
         */
        private GetLocalNewsUseCase getLocalNewsUseCase() {
            return new GetLocalNewsUseCase(this.refreshLocalNewsUseCase(), this.getLocationsUseCase(), this.articleDao(), new Logger());
        }

        private GetLocationsUseCase getLocationsUseCase() {
            return new GetLocationsUseCase(new LocationDao());
        }

        /**
         * Takes a new CommonDb and nothing else. RefreshNewsUseCase receives it so that saved and
         * ignored ids are read from the common Realm.
         */
        private GetSavedIgnoredIdsUseCase getSavedIgnoredIdsUseCase() {
            return new GetSavedIgnoredIdsUseCase(this.getCommonDb());
        }

        /**
         * Used only by TopNewsViewModel (id 33). Because that view model is cached, this tree is
         * built once per SingletonCImpl, in practice.
         */
        private GetTopNewsUseCase getTopNewsUseCase() {
            return new GetTopNewsUseCase(this.refreshTopNewsUseCase(), this.getCommonDb(), this.articleDao(), new Logger());
        }

        private IgnoredSourceDao ignoredSourceDao() {
            return new IgnoredSourceDao((Realm) this.provideRealmProvider2.get());
        }

        private NewsFeedDao newsFeedDao() {
            return new NewsFeedDao((Realm) this.provideRealmProvider.get());
        }

        private NotificationSourceDao notificationSourceDao() {
            return new NotificationSourceDao((Realm) this.provideRealmProvider2.get());
        }

        private QotdDao qotdDao() {
            return new QotdDao((Realm) this.provideRealmProvider2.get());
        }

        /**
         * Most refresh paths in the graph come through this factory. Each call returns a new
         * wrapper, but all wrappers hold the one cached FeedRepository, so network fetches and
         * writes are coordinated through that single object.
         */
        private RefreshArticlesForFeedsUseCase refreshArticlesForFeedsUseCase() {
            return new RefreshArticlesForFeedsUseCase(new Logger(), (FeedRepository) this.feedRepositoryProvider.get());
        }

        /**
         * Pairs the cached ConfigRepository and the cached ConfigCache. Because both are
         * singletons, this use case and SettingsViewModel work on the same config state.
         */
        private RefreshConfigUseCase refreshConfigUseCase() {
            return new RefreshConfigUseCase((ConfigRepository) this.configRepositoryProvider.get(), (ConfigCache) this.configCacheProvider.get());
        }

        /**
         * Pulls in a refresh-config step and the cached WidgetNotifier alongside the feed refresh.
         * A dashboard top-news refresh can therefore touch both the config and the widgets.
         */
        private RefreshDashTopNewsUseCase refreshDashTopNewsUseCase() {
            return new RefreshDashTopNewsUseCase(this.refreshArticlesForFeedsUseCase(), this.getCommonDb(), this.refreshConfigUseCase(), (WidgetNotifier) this.providesWidgetNotifierProvider.get());
        }

        private RefreshDashboardFavoritesUseCase refreshDashboardFavoritesUseCase() {
            return new RefreshDashboardFavoritesUseCase(this.getCommonDb(), this.refreshArticlesForFeedsUseCase(), new Logger());
        }

        /**
         * Mirrors getDashboardPageUseCase for refreshing: the AppStateManager plus three refresh
         * use cases, each with its own CommonDb wrapper and a RefreshArticlesForFeedsUseCase.
         */
        private RefreshDashboardPageUseCase refreshDashboardPageUseCase() {
            return new RefreshDashboardPageUseCase((AppStateManager) this.providesAppStateManagerProvider.get(), this.refreshDashTopNewsUseCase(), this.refreshDashboardFavoritesUseCase(), this.refreshLocalNewsUseCase());
        }

        /**
         * Combines the Application, a feed refresh, the default-location lookup and a new
         * CommonDb. The location comes from a new LocationDao inside getDefaultLocationUseCase.
         */
        private RefreshLocalNewsUseCase refreshLocalNewsUseCase() {
            return new RefreshLocalNewsUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule), this.refreshArticlesForFeedsUseCase(), this.getDefaultLocationUseCase(), this.getCommonDb(), new Logger());
        }

        /**
         * Shares the cached WidgetNotifier with refreshDashTopNewsUseCase, so both top-news
         * refresh paths report to the same notifier.
         */
        private RefreshTopNewsUseCase refreshTopNewsUseCase() {
            return new RefreshTopNewsUseCase(this.refreshArticlesForFeedsUseCase(), this.getCommonDb(), (WidgetNotifier) this.providesWidgetNotifierProvider.get());
        }

        /**
         * SavedSourceDao gets its own FeedsDao, separate from the one that getCommonDb passes,
         * along with the common Realm.
         */
        private SavedSourceDao savedSourceDao() {
            return new SavedSourceDao(this.feedsDao(), (Realm) this.provideRealmProvider2.get());
        }

        /**
         * Not cached itself. It is only called by SwitchingProvider case 28, whose DoubleCheck
         * wrapper keeps the result, so only one instance is kept per SingletonCImpl.
         */
        private ShortcutManagerImpl shortcutManagerImpl() {
            return new ShortcutManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule));
        }

        private SourceDao sourceDao() {
            return new SourceDao((Realm) this.provideRealmProvider2.get());
        }

        /**
         * New UrlHandler per call, on the shared CommonPrefs. MainActivityViewModel,
         * NavigationViewModel, LicencesViewModel and SettingsViewModel each get a separate
         * handler.
         */
        private UrlHandler urlHandler() {
            return new UrlHandler((CommonPrefs) this.commonPrefsProvider.get());
        }

        /**
         * Builds any one of the 38 app-wide cached objects, ids 0 to 37. initialize creates
         * exactly one instance per id and wraps it in DoubleCheck. The id alone decides what get
         * constructs, so the numbers in initialize must match the cases below.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Selects the switch branch in get; fixed at construction.
             */
            private final int id;
            private final SingletonCImpl singletonCImpl;

            public SwitchingProvider(final SingletonCImpl singletonCImpl, final int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Builds a new object on each call. Caching comes only from the DoubleCheck wrapper
             * around this provider. The cast to T is unchecked, so a mismatched id only fails
             * where the result is cast at the caller.
             */
            public T get() {
                switch (this.id) {
                    case 0:
                        // Takes a new MaxImageSizeInterceptor and passes it to the app module to
                        // build the client. The resulting OkHttpClient is the one injected into
                        // FreaderApplication.
                        return (T) AppModule_ProvidesOkHttpClientFactory.providesOkHttpClient(this.singletonCImpl.maxImageSizeInterceptor());
                    case 1:
                        return (T) AppModule_ProvidesAppStateManagerFactory.providesAppStateManager((AppStateManagerImpl) this.singletonCImpl.appStateManagerImplProvider.get());
                    case 2:
                        // Built from the Application and the cached CommonPrefs and
                        // NetworkChecker. Ids 3 and 4 are requested through their own DoubleCheck
                        // fields, so this does not create duplicates of them.
                        return (T) new AppStateManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get(), (NetworkChecker) this.singletonCImpl.networkCheckerProvider.get());
                    case 3:
                        return (T) new CommonPrefs(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                    case 4:
                        return (T) new NetworkChecker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                    case 5:
                        // Id 5 is the single FeedRepository. Its ArticleDao and NewsFeedDao are
                        // built here, at construction time, and then kept by the repository for as
                        // long as it lives.
                        return (T) new FeedRepository((RssService) this.singletonCImpl.provideRssServiceProvider.get(), (NetworkChecker) this.singletonCImpl.networkCheckerProvider.get(), this.singletonCImpl.newsFeedDao(), this.singletonCImpl.articleDao(), new Logger());
                    case 6:
                        // Ids 6 and 7 take no graph dependencies; the news module builds the RSS
                        // service and the news Realm by itself.
                        return (T) NewsModule_ProvideRssServiceFactory.provideRssService();
                    case 7:
                        return (T) NewsModule_ProvideRealmFactory.provideRealm();
                    case 8:
                        // Uses the Context from id 9 rather than the Application directly. It also
                        // shares ConfigCache (id 11) with RefreshConfigUseCase.
                        return (T) new ConfigRepository((Context) this.singletonCImpl.providesContextProvider.get(), (ConfigService) this.singletonCImpl.provideConfigServiceProvider.get(), (NetworkChecker) this.singletonCImpl.networkCheckerProvider.get(), (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get(), (ConfigCache) this.singletonCImpl.configCacheProvider.get(), new Logger());
                    case 9:
                        return (T) AppModule_ProvidesContextFactory.providesContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                    case 10:
                        return (T) CommonModule_ProvideConfigServiceFactory.provideConfigService();
                    case 11:
                        // Each ConfigCache gets its own ConfigDao, which in turn builds five other
                        // DAOs. The IO scope comes from the cached id 13, so all caches share one
                        // CoroutineScope.
                        return (T) new ConfigCache(this.singletonCImpl.configDao(), (CoroutineScope) this.singletonCImpl.provideIoScopeProvider.get());
                    case 12:
                        return (T) CommonModule_ProvideRealmFactory.provideRealm();
                    case 13:
                        return (T) CommonModule_ProvideIoScopeFactory.provideIoScope();
                    case 14:
                        // Builds a new WidgetNotifierImpl and passes it through the app module.
                        // Caching by DoubleCheck means only one survives per SingletonCImpl.
                        return (T) AppModule_ProvidesWidgetNotifierFactory.providesWidgetNotifier(new WidgetNotifierImpl());
                    case 15:
                        return (T) new NewsPrefs(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                    case 16:
                        return (T) new AppPrefs(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                    case 17:
                        return (T) new MainActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.urlHandler(), (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 18:
                        return (T) AppModule_ProvidesNavigationManagerFactory.providesNavigationManager();
                    case 19:
                        // The whole dashboard use case tree is built here once, when this cached
                        // view model is first requested, and it lives as long as the component.
                        // The same NavigationManager and WidgetNotifier singletons are shared with
                        // the rest of the app.
                        return (T) new DashboardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.getDashboardPageUseCase(), this.singletonCImpl.refreshDashboardPageUseCase(), (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get(), (WidgetNotifier) this.singletonCImpl.providesWidgetNotifierProvider.get());
                    case 20:
                        // Ids 20, 21 and 22 are the three location services. FragmentCImpl and
                        // ViewModelCImpl each build LocationRepository objects from them, so every
                        // repository shares these three service instances.
                        return (T) LocationModule_ProvideGeocodeLocationServiceFactory.provideGeocodeLocationService();
                    case 21:
                        return (T) LocationModule_ProvideOpenMeteoLocationServiceFactory.provideOpenMeteoLocationService();
                    case 22:
                        return (T) LocationModule_ProvideNominatiumLocationServiceFactory.provideNominatiumLocationService();
                    case 23:
                        return (T) new LocationPrefs(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                    case 24:
                        return (T) CommonModule_ProvideDuckDuckGoServiceFactory.provideDuckDuckGoService();
                    case 25:
                        // Gets a new GetCategorySourcesUseCase with its own CommonDb. Since id 25
                        // is cached, CategoryFragment instances share this view model and its use
                        // case.
                        return (T) new CategoryScreenViewModel(this.singletonCImpl.getCategorySourcesUseCase());
                    case 26:
                        return (T) new SourcesListViewModel((NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 27:
                        return (T) new FavoritesFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.getCommonDb(), (ShortcutManager) this.singletonCImpl.providesShortcutManagerProvider.get(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 28:
                        // Wraps a new ShortcutManagerImpl, built on the Application, through the
                        // app module. The cached result is shared by FavoritesFragmentViewModel,
                        // TopNewsViewModel, LocalScreenViewModel, ManageLocationDialogViewModel
                        // and ShortcutManagerViewModel.
                        return (T) AppModule_ProvidesShortcutManagerFactory.providesShortcutManager(this.singletonCImpl.shortcutManagerImpl());
                    case 29:
                        return (T) new FollowingViewModel(this.singletonCImpl.followingPageUseCase());
                    case 30:
                        return (T) new HeadlinesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.getHeadlinePageUseCase(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 31:
                        // Holds two article use cases; between them they carry three
                        // RefreshArticlesForFeedsUseCase wrappers, all over the single
                        // FeedRepository.
                        return (T) new HeadlinePageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.getArticlesForFeedsUseCase(), this.singletonCImpl.getArticlesForFilteredFeedsUseCase());
                    case 32:
                        // Builds a new FragmentHeaderViewMangerImpl and passes it through the app
                        // module. HeadlinesFragment and FragmentHeaderManagerViewModel both read
                        // id 32, so they see one shared manager.
                        return (T) AppModule_ProvidesFragmentHeaderViewMangerFactory.providesFragmentHeaderViewManger(new FragmentHeaderViewMangerImpl());
                    case 33:
                        return (T) new TopNewsViewModel(this.singletonCImpl.getTopNewsUseCase(), (ShortcutManager) this.singletonCImpl.providesShortcutManagerProvider.get());
                    case 34:
                        // Combines the network checker, the suggestion cache and the two
                        // suggestion services. GetAutoCompleteUseCase in ViewModelCImpl reads this
                        // cached repository, so suggestions cached by one search are visible to
                        // later ones.
                        return (T) new AutoCompleteRepository((NetworkChecker) this.singletonCImpl.networkCheckerProvider.get(), (AcSuggestionCache) this.singletonCImpl.acSuggestionCacheProvider.get(), (DuckDuckGoService) this.singletonCImpl.provideDuckDuckGoServiceProvider.get(), (GoogleService) this.singletonCImpl.provideGoogleServiceProvider.get());
                    case 35:
                        // The suggestion cache gets its own AcSuggestionsDao on the common Realm
                        // and shares the IO scope from id 13 with ConfigCache.
                        return (T) new AcSuggestionCache(this.singletonCImpl.acSuggestionsDao(), (CoroutineScope) this.singletonCImpl.provideIoScopeProvider.get());
                    case 36:
                        return (T) CommonModule_ProvideGoogleServiceFactory.provideGoogleService();
                    case 37:
                        return (T) new BitmapCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
                    default:
                        // Any id outside 0 to 37 reaches here and throws AssertionError carrying
                        // the id. Adding a field in initialize without a matching case fails on
                        // first use, not at construction.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Component for one activity. It holds no cached objects of its own: everything it hands out
     * comes from the singleton or is built fresh. It creates fragment, view and view-model
     * builders that carry its parent references down the tree.
     */
    public static final class ActivityCImpl extends FreaderApplication_HiltComponents.ActivityC {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final SingletonCImpl singletonCImpl;

        /**
         * New FragmentCBuilder per call, carrying this activity's references; the trailing 0 only
         * picks the public constructor.
         */
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, 0);
        }

        /**
         * Combines the view-model key set with a new ViewModelCBuilder. Hilt's factory uses the
         * keys to decide which ViewModel classes it should create, and it uses the builder to make
         * a ViewModelCImpl for each one it creates.
         */
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl, 0));
        }

        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl, 0);
        }

        /**
         * Lists the class-name keys of the 33 view models that ViewModelCImpl can build. Each key
         * comes from that view model's key module, and the order matches the ids in
         * ViewModelCImpl.initialize and the entries of getHiltViewModelMap.
         */
        public Set<String> getViewModelKeys() {
            // Sized for 33 keys. Indices 0 to 5 are filled one by one, and the arraycopy below
            // fills the other 27.
            String[] keys = new String[33];
            keys[0] = AppStateHiltViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            keys[1] = ArticleContentViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            keys[2] = ArticleItemViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            keys[3] = CustomizeCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            keys[4] = DaoViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            keys[5] = ForYouPageViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            // Copies all 27 entries of the temporary array, from index 0, into keys starting at
            // index 6. That fills indices 6 to 32, so 6 plus 27 gives 33 and no slot is left null.
            // If the array grew without the count 27 changing, the extra entries would be left
            // out, or the copy would throw if the count exceeded the source length.
            System.arraycopy(new String[]{FragmentHeaderManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IgnoredSourcesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LicencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocalScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageLocationDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageLocationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsPrefsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSourcesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecentArticlesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedArticlesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedSourcesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShortcutManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SourceFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SourceImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SourcePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()}, 0, keys, 6, 27);
            // ImmutableSet.copyOf keeps the array's order and drops duplicates. If two key
            // providers returned the same string, the set would hold fewer than 33 entries and no
            // error would be raised.
            return ImmutableSet.copyOf(keys);
        }

        /**
         * Public injection entry for MainActivity; it hands off to the private helper and ignores
         * the returned reference.
         */
        public void injectMainActivity(final MainActivity activity) {
            this.injectMainActivity2(activity);
        }

        /**
         * ReportActivity receives no members from this component; its view model comes through the
         * view-model map instead.
         */
        public void injectReportActivity(final ReportActivity activity) {
        }

        /**
         * Creates a view-scoped builder tied to this activity; the caller must set a View before
         * build.
         */
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, 0);
        }

        /**
         * Sets the four MainActivity members in a fixed order. AppPrefs, CommonPrefs and
         * MainActivityViewModel are singletons, so every MainActivity shares them. Only the Logger
         * is new for each activity.
         */
        private MainActivity injectMainActivity2(final MainActivity activity) {
            MainActivity_MembersInjector.injectAppPrefs(activity, (AppPrefs) this.singletonCImpl.appPrefsProvider.get());
            MainActivity_MembersInjector.injectCommonPrefs(activity, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            MainActivity_MembersInjector.injectMainActivityViewModel(activity, (MainActivityViewModel) this.singletonCImpl.mainActivityViewModelProvider.get());
            MainActivity_MembersInjector.injectLogger(activity, new Logger());
            return activity;
        }

        public ActivityCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final Activity activity, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * Stores the singleton and retained-activity references the activity's children need. The
         * Activity argument is not kept, so nothing here holds a reference to the activity after
         * construction.
         */
        private ActivityCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final Activity activity) {
            this.activityCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Component for one fragment. It field-injects fragments and dialogs with a mix of singleton
     * objects and per-fragment use cases built from the factory methods here. Its view-model
     * factory comes from the parent activity.
     */
    public static final class FragmentCImpl extends FreaderApplication_HiltComponents.FragmentC {
        private final FragmentCImpl fragmentCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final SingletonCImpl singletonCImpl;

        /**
         * A new ArticleHtmlViewModel per injection, with its own scraped-content use case. It is
         * set directly into ArticleHtmlViewFragment, not through the Hilt view-model map.
         */
        private ArticleHtmlViewModel articleHtmlViewModel() {
            return new ArticleHtmlViewModel(this.getScrapedContentUseCase());
        }

        /**
         * New per injection, on a new CommonDb, so each EditCustomSourceDialog gets its own view
         * model.
         */
        private EditSourceViewModel editSourceViewModel() {
            return new EditSourceViewModel(this.singletonCImpl.getCommonDb());
        }

        /**
         * Builds a new LocationRepository for each use case. The repositories share the three
         * cached location services and the LocationPrefs singleton.
         */
        private GetResourceSearchLocationUseCase getResourceSearchLocationUseCase() {
            return new GetResourceSearchLocationUseCase(this.locationRepository(), new Logger());
        }

        private GetScrapedContentUseCase getScrapedContentUseCase() {
            return new GetScrapedContentUseCase(new Logger(), this.singletonCImpl.articleDao());
        }

        private GetSearchImageUseCase getSearchImageUseCase() {
            return new GetSearchImageUseCase((DuckDuckGoService) this.singletonCImpl.provideDuckDuckGoServiceProvider.get(), new Logger());
        }

        /**
         * Uses the singleton FeedRepository, so adding an RSS feed from a dialog goes through the
         * same repository as the refreshes.
         */
        private GetSourceForRssFeedUseCase getSourceForRssFeedUseCase() {
            return new GetSourceForRssFeedUseCase((FeedRepository) this.singletonCImpl.feedRepositoryProvider.get(), this.singletonCImpl.getCommonDb());
        }

        /**
         * Gets the Application, the singleton FeedRepository, a new CommonDb and a Logger.
         * Imported feeds land in the same stores the rest of the app reads.
         */
        private ImportOPMLUseCase importOPMLUseCase() {
            return new ImportOPMLUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), (FeedRepository) this.singletonCImpl.feedRepositoryProvider.get(), this.singletonCImpl.getCommonDb(), new Logger());
        }

        /**
         * AbstractFeedDialogFragment gets only the shared NavigationManager.
         */
        private AbstractFeedDialogFragment injectAbstractFeedDialogFragment2(final AbstractFeedDialogFragment fragment) {
            AbstractFeedDialogFragment_MembersInjector.injectNavigationManager(fragment, (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get());
            return fragment;
        }

        private AccentColorPickerFragment injectAccentColorPickerFragment2(final AccentColorPickerFragment fragment) {
            AccentColorPickerFragment_MembersInjector.injectCommonPrefs(fragment, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            return fragment;
        }

        /**
         * AddRssDialog gets the base-class member first through the AbstractFeedDialogFragment
         * injector, then its own. Leaving out the first call would leave the inherited navigation
         * field unset.
         */
        private AddRssDialog injectAddRssDialog2(final AddRssDialog dialog) {
            AbstractFeedDialogFragment_MembersInjector.injectNavigationManager(dialog, (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get());
            AddRssDialog_MembersInjector.injectGetSourceForRssFeedUseCase(dialog, this.getSourceForRssFeedUseCase());
            return dialog;
        }

        /**
         * Duplicates ViewModelCImpl.locationRepository. Each call builds a separate repository,
         * but the services and prefs inside it are singletons.
         */
        private LocationRepository locationRepository() {
            return new LocationRepository((GeocodeLocationService) this.singletonCImpl.provideGeocodeLocationServiceProvider.get(), (OpenMeteoLocationService) this.singletonCImpl.provideOpenMeteoLocationServiceProvider.get(), (NominatiumLocationService) this.singletonCImpl.provideNominatiumLocationServiceProvider.get(), (LocationPrefs) this.singletonCImpl.locationPrefsProvider.get());
        }

        /**
         * New save use case per call, with its own LocationDao and image-search use case.
         * injectLocationDialogFragment2 and injectLocationSelectionDialogFragment2 each get a
         * separate instance.
         */
        private SaveLocationWrapperUseCase saveLocationWrapperUseCase() {
            return new SaveLocationWrapperUseCase(new LocationDao(), this.getSearchImageUseCase(), new Logger());
        }

        public void injectAbstractFeedDialogFragment(final AbstractFeedDialogFragment fragment) {
            this.injectAbstractFeedDialogFragment2(fragment);
        }

        /**
         * Fragments use their activity's factory, so a fragment sees the same 33 keys and a new
         * ViewModelCBuilder on each call.
         */
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return this.activityCImpl.getHiltInternalFactoryFactory();
        }

        public void injectAccentColorPickerFragment(final AccentColorPickerFragment fragment) {
            this.injectAccentColorPickerFragment2(fragment);
        }

        private ArticleHtmlViewFragment injectArticleHtmlViewFragment2(final ArticleHtmlViewFragment fragment) {
            ArticleHtmlViewFragment_MembersInjector.injectViewModel(fragment, this.articleHtmlViewModel());
            return fragment;
        }

        private AutoCompleteProviderDialogFragment injectAutoCompleteProviderDialogFragment2(final AutoCompleteProviderDialogFragment fragment) {
            AutoCompleteProviderDialogFragment_MembersInjector.injectCommonPrefs(fragment, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            return fragment;
        }

        public void injectAddRssDialog(final AddRssDialog dialog) {
            this.injectAddRssDialog2(dialog);
        }

        /**
         * AddSourceDialog receives no members here; the other empty inject methods below work the
         * same way for their types.
         */
        public void injectAddSourceDialog(final AddSourceDialog dialog) {
        }

        public void injectArticleHtmlViewFragment(final ArticleHtmlViewFragment fragment) {
            this.injectArticleHtmlViewFragment2(fragment);
        }

        public void injectArticleShareDialog(final ArticleShareDialog dialog) {
        }

        public void injectAutoCompleteProviderDialogFragment(final AutoCompleteProviderDialogFragment fragment) {
            this.injectAutoCompleteProviderDialogFragment2(fragment);
        }

        private BrowserOptionDialogFragment injectBrowserOptionDialogFragment2(final BrowserOptionDialogFragment fragment) {
            BrowserOptionDialogFragment_MembersInjector.injectCommonPrefs(fragment, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            // A new FeatureManagerImpl is created for each dialog that needs one.
            // FeatureManagerImpl is never cached, unlike CommonPrefs.
            BrowserOptionDialogFragment_MembersInjector.injectFeatureManager(fragment, new FeatureManagerImpl());
            return fragment;
        }

        private CategoryFragment injectCategoryFragment2(final CategoryFragment fragment) {
            CategoryFragment_MembersInjector.injectViewModel(fragment, (CategoryScreenViewModel) this.singletonCImpl.categoryScreenViewModelProvider.get());
            return fragment;
        }

        public void injectBrowserOptionDialogFragment(final BrowserOptionDialogFragment fragment) {
            this.injectBrowserOptionDialogFragment2(fragment);
        }

        public void injectCustomizeCategoriesFragment(final CustomizeCategoriesFragment fragment) {
        }

        /**
         * DashboardViewModel comes from singleton id 19, so every DashboardFragment shares it and
         * its state survives the fragment.
         */
        private DashboardFragment injectDashboardFragment2(final DashboardFragment fragment) {
            DashboardFragment_MembersInjector.injectViewModel(fragment, (DashboardViewModel) this.singletonCImpl.dashboardViewModelProvider.get());
            return fragment;
        }

        public void injectCategoryFragment(final CategoryFragment fragment) {
            this.injectCategoryFragment2(fragment);
        }

        public void injectDashboardFragment(final DashboardFragment fragment) {
            this.injectDashboardFragment2(fragment);
        }

        private EditCustomSourceDialog injectEditCustomSourceDialog2(final EditCustomSourceDialog dialog) {
            EditCustomSourceDialog_MembersInjector.injectViewModel(dialog, this.editSourceViewModel());
            return dialog;
        }

        public void injectEditCustomSourceDialog(final EditCustomSourceDialog dialog) {
            this.injectEditCustomSourceDialog2(dialog);
        }

        private FavoritesFragment injectFavoritesFragment2(final FavoritesFragment fragment) {
            FavoritesFragment_MembersInjector.injectViewModel(fragment, (FavoritesFragmentViewModel) this.singletonCImpl.favoritesFragmentViewModelProvider.get());
            return fragment;
        }

        public void injectFavoritesFragment(final FavoritesFragment fragment) {
            this.injectFavoritesFragment2(fragment);
        }

        private FollowingFragment injectFollowingFragment2(final FollowingFragment fragment) {
            FollowingFragment_MembersInjector.injectViewModel(fragment, (FollowingViewModel) this.singletonCImpl.followingViewModelProvider.get());
            return fragment;
        }

        public void injectFollowingFragment(final FollowingFragment fragment) {
            this.injectFollowingFragment2(fragment);
        }

        private FontOptionsDialogFragment injectFontOptionsDialogFragment2(final FontOptionsDialogFragment fragment) {
            FontOptionsDialogFragment_MembersInjector.injectCommonPrefs(fragment, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            FontOptionsDialogFragment_MembersInjector.injectFeatureManager(fragment, new FeatureManagerImpl());
            return fragment;
        }

        public void injectFontOptionsDialogFragment(final FontOptionsDialogFragment fragment) {
            this.injectFontOptionsDialogFragment2(fragment);
        }

        /**
         * Sets three singletons: the headlines view model, the page view model and the header
         * manager. Two HeadlinesFragment instances therefore share all three.
         */
        private HeadlinesFragment injectHeadlinesFragment2(final HeadlinesFragment fragment) {
            HeadlinesFragment_MembersInjector.injectViewModel(fragment, (HeadlinesViewModel) this.singletonCImpl.headlinesViewModelProvider.get());
            HeadlinesFragment_MembersInjector.injectPageViewModel(fragment, (HeadlinePageViewModel) this.singletonCImpl.headlinePageViewModelProvider.get());
            HeadlinesFragment_MembersInjector.injectFragmentHeaderViewManger(fragment, (FragmentHeaderViewManger) this.singletonCImpl.providesFragmentHeaderViewMangerProvider.get());
            return fragment;
        }

        public void injectHeadlinesFragment(final HeadlinesFragment fragment) {
            this.injectHeadlinesFragment2(fragment);
        }

        public void injectIgnoredSourcesFragment(final IgnoredSourcesFragment fragment) {
        }

        private ImageQualityDialogFragment injectImageQualityDialogFragment2(final ImageQualityDialogFragment fragment) {
            ImageQualityDialogFragment_MembersInjector.injectCommonPrefs(fragment, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            return fragment;
        }

        public void injectImageQualityDialogFragment(final ImageQualityDialogFragment fragment) {
            this.injectImageQualityDialogFragment2(fragment);
        }

        private ImportOPMLDialogFragment injectImportOPMLDialogFragment2(final ImportOPMLDialogFragment fragment) {
            ImportOPMLDialogFragment_MembersInjector.injectImportOPMLUseCase(fragment, this.importOPMLUseCase());
            return fragment;
        }

        public void injectImportOPMLDialogFragment(final ImportOPMLDialogFragment fragment) {
            this.injectImportOPMLDialogFragment2(fragment);
        }

        private LayoutOptionsDialogFragment injectLayoutOptionsDialogFragment2(final LayoutOptionsDialogFragment fragment) {
            LayoutOptionsDialogFragment_MembersInjector.injectCommonPrefs(fragment, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            LayoutOptionsDialogFragment_MembersInjector.injectFeatureManager(fragment, new FeatureManagerImpl());
            return fragment;
        }

        public void injectLayoutOptionsDialogFragment(final LayoutOptionsDialogFragment fragment) {
            this.injectLayoutOptionsDialogFragment2(fragment);
        }

        public void injectLicencesFragment(final LicencesFragment fragment) {
        }

        public void injectLocalFragment(final LocalFragment fragment) {
        }

        public void injectLocalSourceInfoFragment(final LocalSourceInfoFragment fragment) {
        }

        /**
         * Uses GetResourceSearchLocationUseCase for the search-location member. It also gets a new
         * save use case, so the dialog's two use cases use separate LocationRepository and
         * LocationDao objects.
         */
        private LocationDialogFragment injectLocationDialogFragment2(final LocationDialogFragment fragment) {
            LocationDialogFragment_MembersInjector.injectGetSearchLocationUseCase(fragment, this.getResourceSearchLocationUseCase());
            LocationDialogFragment_MembersInjector.injectSaveLocationWrapperUseCase(fragment, this.saveLocationWrapperUseCase());
            return fragment;
        }

        public void injectLocationDialogFragment(final LocationDialogFragment fragment) {
            this.injectLocationDialogFragment2(fragment);
        }

        private LocationProviderDialogFragment injectLocationProviderDialogFragment2(final LocationProviderDialogFragment fragment) {
            LocationProviderDialogFragment_MembersInjector.injectLocationPrefs(fragment, (LocationPrefs) this.singletonCImpl.locationPrefsProvider.get());
            return fragment;
        }

        public void injectLocationProviderDialogFragment(final LocationProviderDialogFragment fragment) {
            this.injectLocationProviderDialogFragment2(fragment);
        }

        private LocationSelectionDialogFragment injectLocationSelectionDialogFragment2(final LocationSelectionDialogFragment fragment) {
            LocationSelectionDialogFragment_MembersInjector.injectSaveLocationWrapperUseCase(fragment, this.saveLocationWrapperUseCase());
            return fragment;
        }

        public void injectLocationSelectionDialogFragment(final LocationSelectionDialogFragment fragment) {
            this.injectLocationSelectionDialogFragment2(fragment);
        }

        public void injectMainFragment(final MainFragment fragment) {
        }

        public void injectMainPageFragment(final MainPageFragment fragment) {
        }

        public void injectManageLocationDialog(final ManageLocationDialog dialog) {
        }

        public void injectManageLocationsFragment(final ManageLocationsFragment fragment) {
        }

        private MoreFragment injectMoreFragment2(final MoreFragment fragment) {
            // The same cached SourcesListViewModel (id 26) is given to MoreFragment and
            // SavedSourcesFragment, so both fragments share its state.
            MoreFragment_MembersInjector.injectSourcesListViewModel(fragment, (SourcesListViewModel) this.singletonCImpl.sourcesListViewModelProvider.get());
            return fragment;
        }

        public void injectMoreFragment(final MoreFragment fragment) {
            this.injectMoreFragment2(fragment);
        }

        /**
         * Gets the NewsPrefs singleton and the Application as its context. The Application is used
         * rather than the hosting activity, so the fragment never holds the activity through this
         * member.
         */
        private NewsRefreshIntervalDialogFragment injectNewsRefreshIntervalDialogFragment2(final NewsRefreshIntervalDialogFragment fragment) {
            NewsRefreshIntervalDialogFragment_MembersInjector.injectNewsPrefs(fragment, (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
            NewsRefreshIntervalDialogFragment_MembersInjector.injectContext(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule));
            return fragment;
        }

        public void injectNewsRefreshIntervalDialogFragment(final NewsRefreshIntervalDialogFragment fragment) {
            this.injectNewsRefreshIntervalDialogFragment2(fragment);
        }

        public void injectNotificationSourcesFragment(final NotificationSourcesFragment fragment) {
        }

        public void injectOnboardingFragment(final OnboardingFragment fragment) {
        }

        public void injectRecentArticlesFragment(final RecentArticlesFragment fragment) {
        }

        private SavedSourcesFragment injectSavedSourcesFragment2(final SavedSourcesFragment fragment) {
            SavedSourcesFragment_MembersInjector.injectSourcesListViewModel(fragment, (SourcesListViewModel) this.singletonCImpl.sourcesListViewModelProvider.get());
            return fragment;
        }

        public void injectSavedArticlesFragment(final SavedArticlesFragment fragment) {
        }

        public void injectSavedSourcesFragment(final SavedSourcesFragment fragment) {
            this.injectSavedSourcesFragment2(fragment);
        }

        public void injectSearchFragment(final SearchFragment fragment) {
        }

        private SearchSourcesDialogFragment injectSearchSourcesDialogFragment2(final SearchSourcesDialogFragment fragment) {
            SearchSourcesDialogFragment_MembersInjector.injectNewsPrefs(fragment, (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
            return fragment;
        }

        public void injectSearchSourcesDialogFragment(final SearchSourcesDialogFragment fragment) {
            this.injectSearchSourcesDialogFragment2(fragment);
        }

        public void injectSettingsFragment(final SettingsFragment fragment) {
        }

        public void injectSourceFragment(final SourceFragment fragment) {
        }

        private ThemeOptionsDialogFragment injectThemeOptionsDialogFragment2(final ThemeOptionsDialogFragment fragment) {
            ThemeOptionsDialogFragment_MembersInjector.injectCommonPrefs(fragment, (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
            return fragment;
        }

        public void injectThemeOptionsDialogFragment(final ThemeOptionsDialogFragment fragment) {
            this.injectThemeOptionsDialogFragment2(fragment);
        }

        private TopNewsFragment injectTopNewsFragment2(final TopNewsFragment fragment) {
            TopNewsFragment_MembersInjector.injectViewModel(fragment, (TopNewsViewModel) this.singletonCImpl.topNewsViewModelProvider.get());
            return fragment;
        }

        public void injectTopNewsFragment(final TopNewsFragment fragment) {
            this.injectTopNewsFragment2(fragment);
        }

        public void injectWebViewFragment(final WebViewFragment fragment) {
        }

        public void injectWorkDialogFragment(final WorkDialogFragment fragment) {
        }

        /**
         * Builds a view builder that also carries this fragment component, so the resulting view
         * component can reach the fragment scope.
         */
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 0);
        }

        public FragmentCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final Fragment fragment, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        /**
         * Stores the three parent references and itself. The Fragment argument is not kept.
         */
        private FragmentCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final Fragment fragment) {
            this.fragmentCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * View-scoped component with no bindings of its own; it only carries references up the tree.
     */
    public static final class ViewCImpl extends FreaderApplication_HiltComponents.ViewC {
        private final ViewCImpl viewCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final SingletonCImpl singletonCImpl;

        public ViewCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final View view, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        /**
         * The View argument is not stored; only the parent components are kept.
         */
        private ViewCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final View view) {
            this.viewCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Component built for one ViewModel creation. It exposes a provider map keyed by class name,
     * and its providers are not wrapped in DoubleCheck. Each get builds a new view model, so any
     * reuse depends on the caller keeping the result.
     */
    public static final class ViewModelCImpl extends FreaderApplication_HiltComponents.ViewModelC {
        /**
         * Typed providers, one per view model key. They are assigned in initialize, with ids 0 to
         * 32 in the same order as the key set and the map.
         */
        private Provider<AppStateHiltViewModel> appStateHiltViewModelProvider;
        private Provider<ArticleContentViewModel> articleContentViewModelProvider;
        private Provider<ArticleItemViewModel> articleItemViewModelProvider;
        private final SingletonCImpl singletonCImpl;
        private final ViewModelCImpl viewModelCImpl;
        private Provider<CustomizeCategoriesViewModel> customizeCategoriesViewModelProvider;
        private Provider<DaoViewModel> daoViewModelProvider;
        private Provider<ForYouPageViewModel> forYouPageViewModelProvider;
        private Provider<FragmentHeaderManagerViewModel> fragmentHeaderManagerViewModelProvider;
        private Provider<IgnoredSourcesViewModel> ignoredSourcesViewModelProvider;
        private Provider<LicencesViewModel> licencesViewModelProvider;
        private Provider<LocalScreenViewModel> localScreenViewModelProvider;
        private Provider<LocationImageViewModel> locationImageViewModelProvider;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private Provider<LocationListViewModel> locationListViewModelProvider;
        private Provider<LocationsOnboardingViewModel> locationsOnboardingViewModelProvider;
        private Provider<ManageLocationDialogViewModel> manageLocationDialogViewModelProvider;
        private Provider<ManageLocationsViewModel> manageLocationsViewModelProvider;
        private Provider<MoreScreenViewModel> moreScreenViewModelProvider;
        private Provider<NavigationViewModel> navigationViewModelProvider;
        private Provider<NewsOnboardingViewModel> newsOnboardingViewModelProvider;
        private Provider<NewsPrefsViewModel> newsPrefsViewModelProvider;
        private Provider<NotificationSourcesViewModel> notificationSourcesViewModelProvider;
        private Provider<OnboardingViewModel> onboardingViewModelProvider;
        private Provider<RecentArticlesViewModel> recentArticlesViewModelProvider;
        private Provider<ReportActivityViewModel> reportActivityViewModelProvider;
        private Provider<SavedArticlesViewModel> savedArticlesViewModelProvider;
        private Provider<SavedSourcesViewModel> savedSourcesViewModelProvider;
        private Provider<SearchViewModel> searchViewModelProvider;
        private Provider<SettingsViewModel> settingsViewModelProvider;
        private Provider<ShortcutManagerViewModel> shortcutManagerViewModelProvider;
        private Provider<SourceFragmentViewModel> sourceFragmentViewModelProvider;
        private Provider<SourceImageViewModel> sourceImageViewModelProvider;
        private Provider<SourcePageViewModel> sourcePageViewModelProvider;
        private Provider<SubArticleViewModel> subArticleViewModelProvider;
        private Provider<VideoViewModel> videoViewModelProvider;

        /**
         * New ArticleUrlHandler per ArticleContentViewModel, combining the singleton CommonPrefs
         * and NavigationManager.
         */
        private ArticleUrlHandler articleUrlHandler() {
            return new ArticleUrlHandler((CommonPrefs) this.singletonCImpl.commonPrefsProvider.get(), (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get());
        }

        /**
         * Wraps the cached AutoCompleteRepository, so all search view models share one suggestion
         * cache.
         */
        private GetAutoCompleteUseCase getAutoCompleteUseCase() {
            return new GetAutoCompleteUseCase((AutoCompleteRepository) this.singletonCImpl.autoCompleteRepositoryProvider.get(), new Logger());
        }

        /**
         * Uses the singleton ConfigRepository and a new CommonDb; built only for
         * SettingsViewModel.
         */
        private GetConfigUseCase getConfigUseCase() {
            return new GetConfigUseCase((ConfigRepository) this.singletonCImpl.configRepositoryProvider.get(), this.singletonCImpl.getCommonDb());
        }

        private GetFilteredLocationsUseCase getFilteredLocationsUseCase() {
            return new GetFilteredLocationsUseCase(new LocationDao());
        }

        private GetFilteredNewsFeedsUseCase getFilteredNewsFeedsUseCase() {
            return new GetFilteredNewsFeedsUseCase(this.singletonCImpl.getNewsDb());
        }

        private GetFilteredSourcesUseCase getFilteredSourcesUseCase() {
            return new GetFilteredSourcesUseCase(this.singletonCImpl.getCommonDb());
        }

        /**
         * Reads ignored sources through a single IgnoredSourceDao, not through a full CommonDb.
         * This avoids building the other 15 DAO objects that getCommonDb creates.
         */
        private GetIgnoredSourcesUseCase getIgnoredSourcesUseCase() {
            return new GetIgnoredSourcesUseCase(this.singletonCImpl.ignoredSourceDao());
        }

        private GetMoreSourcesUseCase getMoreSourcesUseCase() {
            return new GetMoreSourcesUseCase(this.singletonCImpl.getCommonDb(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get(), new Logger());
        }

        /**
         * Same shape as the FragmentCImpl version. It is used by ManageLocationsViewModel and
         * builds its own LocationRepository.
         */
        private GetResourceSearchLocationUseCase getResourceSearchLocationUseCase() {
            return new GetResourceSearchLocationUseCase(this.locationRepository(), new Logger());
        }

        private GetScrapedContentUseCase getScrapedContentUseCase() {
            return new GetScrapedContentUseCase(new Logger(), this.singletonCImpl.articleDao());
        }

        private GetSearchImageUseCase getSearchImageUseCase() {
            return new GetSearchImageUseCase((DuckDuckGoService) this.singletonCImpl.provideDuckDuckGoServiceProvider.get(), new Logger());
        }

        private GetSearchLocationUseCase getSearchLocationUseCase() {
            return new GetSearchLocationUseCase(this.locationRepository(), new Logger());
        }

        /**
         * Combines a feed refresh, an image search and a new CommonDb. Topics found from search
         * can be refreshed through the singleton FeedRepository right away.
         */
        private GetSourceForTopicUseCase getSourceForTopicUseCase() {
            return new GetSourceForTopicUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.refreshArticlesForFeedsUseCase(), this.getSearchImageUseCase(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get(), new Logger(), this.singletonCImpl.getCommonDb());
        }

        private GetSourceImageUrlUseCase getSourceImageUrlUseCase() {
            return new GetSourceImageUrlUseCase(this.singletonCImpl.getCommonDb(), new Logger());
        }

        private GetSourcePageUseCase getSourcePageUseCase() {
            return new GetSourcePageUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.getCommonDb(), new Logger());
        }

        /**
         * Shares the cached BitmapCache and AppStateManager, so every VideoViewModel reads and
         * writes one frame cache.
         */
        private GetVideoFrameUseCase getVideoFrameUseCase() {
            return new GetVideoFrameUseCase((AppStateManager) this.singletonCImpl.providesAppStateManagerProvider.get(), (BitmapCache) this.singletonCImpl.bitmapCacheProvider.get(), new Logger());
        }

        /**
         * Assigns all 33 providers with no DoubleCheck. Each get on one of them runs the switch
         * again and returns a new view model. The handle and lifecycle arguments are not used by
         * any case below.
         */
        private void initialize(final SavedStateHandle handle, final ViewModelLifecycle lifecycle) {
            this.appStateHiltViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 0);
            this.articleContentViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 1);
            this.articleItemViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 2);
            this.customizeCategoriesViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 3);
            this.daoViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 4);
            this.forYouPageViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 5);
            this.fragmentHeaderManagerViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 6);
            this.ignoredSourcesViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 7);
            this.licencesViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 8);
            this.localScreenViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 9);
            this.locationImageViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 10);
            this.locationListViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 11);
            this.locationsOnboardingViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 12);
            this.manageLocationDialogViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 13);
            this.manageLocationsViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 14);
            this.moreScreenViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 15);
            this.navigationViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 16);
            this.newsOnboardingViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 17);
            this.newsPrefsViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 18);
            this.notificationSourcesViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 19);
            this.onboardingViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 20);
            this.recentArticlesViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 21);
            this.reportActivityViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 22);
            this.savedArticlesViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 23);
            this.savedSourcesViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 24);
            this.searchViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 25);
            this.settingsViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 26);
            this.shortcutManagerViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 27);
            this.sourceFragmentViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 28);
            this.sourceImageViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 29);
            this.sourcePageViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 30);
            this.subArticleViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 31);
            this.videoViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 32);
        }

        /**
         * Builds a new repository per call over the shared location services and prefs; both the
         * search-location and resource-search use cases here get their own.
         */
        private LocationRepository locationRepository() {
            return new LocationRepository((GeocodeLocationService) this.singletonCImpl.provideGeocodeLocationServiceProvider.get(), (OpenMeteoLocationService) this.singletonCImpl.provideOpenMeteoLocationServiceProvider.get(), (NominatiumLocationService) this.singletonCImpl.provideNominatiumLocationServiceProvider.get(), (LocationPrefs) this.singletonCImpl.locationPrefsProvider.get());
        }

        private SaveLocationWrapperUseCase saveLocationWrapperUseCase() {
            return new SaveLocationWrapperUseCase(new LocationDao(), this.getSearchImageUseCase(), new Logger());
        }

        /**
         * Groups six inputs for search: filtered sources, filtered locations, autocomplete,
         * filtered feeds, ignored sources and CommonPrefs. Each input except CommonPrefs is new
         * per SearchViewModel.
         */
        private SearchPageUseCase searchPageUseCase() {
            return new SearchPageUseCase(this.getFilteredSourcesUseCase(), this.getFilteredLocationsUseCase(), this.getAutoCompleteUseCase(), this.getFilteredNewsFeedsUseCase(), this.getIgnoredSourcesUseCase(), (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
        }

        public ViewModelCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final SavedStateHandle handle, final ViewModelLifecycle lifecycle, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, handle, lifecycle);
        }

        /**
         * viewModelCImpl must be set before initialize, because each SwitchingProvider stores it
         * and cases 1, 2, 10, 14, 15, 25, 26, 28, 29 and 32 call back through it.
         */
        private ViewModelCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final SavedStateHandle handle, final ViewModelLifecycle lifecycle) {
            this.viewModelCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.initialize(handle, lifecycle);
        }

        /**
         * No view model here takes assisted arguments, so the assisted map is empty.
         */
        public Map<String, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Maps the 33 class names to their providers, in the same order as getViewModelKeys.
         * ImmutableMap's builder throws on a duplicate key at build. The raw Map cast adapts the
         * Provider values to the declared ViewModel type without checking it.
         */
        public Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            return (Map) ImmutableMap.<String, Provider>builderWithExpectedSize(33).put("com.zendedex.common.presenters.AppStateHiltViewModel", this.appStateHiltViewModelProvider).put("com.zendedex.news.presenters.feed.ArticleContentViewModel", this.articleContentViewModelProvider).put("com.zendedex.news.presenters.common.ArticleItemViewModel", this.articleItemViewModelProvider).put("com.zendedex.common.presenters.CustomizeCategoriesViewModel", this.customizeCategoriesViewModelProvider).put("com.zendedex.news.repository.local.db.DaoViewModel", this.daoViewModelProvider).put("com.zendedex.news.presenters.favorites.ForYouPageViewModel", this.forYouPageViewModelProvider).put("com.zendedex.common.presenters.FragmentHeaderManagerViewModel", this.fragmentHeaderManagerViewModelProvider).put("com.zendedex.news.presenters.source.IgnoredSourcesViewModel", this.ignoredSourcesViewModelProvider).put("com.zendedex.freader.presenters.settings.LicencesViewModel", this.licencesViewModelProvider).put("com.zendedex.news.presenters.local.LocalScreenViewModel", this.localScreenViewModelProvider).put("com.zendedex.location.presenters.LocationImageViewModel", this.locationImageViewModelProvider).put("com.zendedex.news.presenters.local.LocationListViewModel", this.locationListViewModelProvider).put("com.zendedex.freader.presenters.onboarding.LocationsOnboardingViewModel", this.locationsOnboardingViewModelProvider).put("com.zendedex.location.presenters.ManageLocationDialogViewModel", this.manageLocationDialogViewModelProvider).put("com.zendedex.location.presenters.ManageLocationsViewModel", this.manageLocationsViewModelProvider).put("com.zendedex.news.presenters.categories.MoreScreenViewModel", this.moreScreenViewModelProvider).put("com.zendedex.common.navigation.NavigationViewModel", this.navigationViewModelProvider).put("com.zendedex.freader.presenters.onboarding.NewsOnboardingViewModel", this.newsOnboardingViewModelProvider).put("com.zendedex.news.repository.local.NewsPrefsViewModel", this.newsPrefsViewModelProvider).put("com.zendedex.news.presenters.source.NotificationSourcesViewModel", this.notificationSourcesViewModelProvider).put("com.zendedex.freader.presenters.onboarding.OnboardingViewModel", this.onboardingViewModelProvider).put("com.zendedex.news.presenters.recents.RecentArticlesViewModel", this.recentArticlesViewModelProvider).put("com.zendedex.common.ReportActivityViewModel", this.reportActivityViewModelProvider).put("com.zendedex.news.presenters.saved.SavedArticlesViewModel", this.savedArticlesViewModelProvider).put("com.zendedex.news.presenters.source.SavedSourcesViewModel", this.savedSourcesViewModelProvider).put("com.zendedex.freader.presenters.search.SearchViewModel", this.searchViewModelProvider).put("com.zendedex.freader.presenters.settings.SettingsViewModel", this.settingsViewModelProvider).put("com.zendedex.common.presenters.ShortcutManagerViewModel", this.shortcutManagerViewModelProvider).put("com.zendedex.news.presenters.source.SourceFragmentViewModel", this.sourceFragmentViewModelProvider).put("com.zendedex.news.presenters.source.SourceImageViewModel", this.sourceImageViewModelProvider).put("com.zendedex.news.presenters.source.SourcePageViewModel", this.sourcePageViewModelProvider).put("com.zendedex.news.presenters.feed.SubArticleViewModel", this.subArticleViewModelProvider).put("com.zendedex.news.presenters.feed.VideoViewModel", this.videoViewModelProvider).build();
        }

        /**
         * View-model counterpart of the singleton SwitchingProvider, handling ids 0 to 32. It
         * keeps both the singleton and this component, so cases can use shared singletons or
         * per-view-model factory methods.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final ViewModelCImpl viewModelCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final SingletonCImpl singletonCImpl;

            public SwitchingProvider(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ViewModelCImpl viewModelCImpl, final int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Builds a new view model on every call. Singleton dependencies are read through
             * singletonCImpl, and per-instance use cases through viewModelCImpl.
             */
            public T get() {
                switch (this.id) {
                    case 0:
                        return (T) new AppStateHiltViewModel((AppStateManager) this.singletonCImpl.providesAppStateManagerProvider.get());
                    case 1:
                        return (T) new ArticleContentViewModel(this.viewModelCImpl.articleUrlHandler());
                    case 2:
                        return (T) new ArticleItemViewModel(this.viewModelCImpl.getScrapedContentUseCase());
                    case 3:
                        return (T) new CustomizeCategoriesViewModel(this.singletonCImpl.getCommonDb());
                    case 4:
                        // DaoViewModel gets CommonDb, a new LocationDao, NewsDb and NewsPrefs.
                        // Through them it reaches both Realms and the location store at once.
                        return (T) new DaoViewModel(this.singletonCImpl.getCommonDb(), new LocationDao(), this.singletonCImpl.getNewsDb(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 5:
                        return (T) new ForYouPageViewModel(this.singletonCImpl.getArticlesForFeedsUseCase(), this.singletonCImpl.refreshArticlesForFeedsUseCase());
                    case 6:
                        return (T) new FragmentHeaderManagerViewModel((FragmentHeaderViewManger) this.singletonCImpl.providesFragmentHeaderViewMangerProvider.get());
                    case 7:
                        return (T) new IgnoredSourcesViewModel(this.singletonCImpl.getCommonDb());
                    case 8:
                        return (T) new LicencesViewModel(this.singletonCImpl.urlHandler());
                    case 9:
                        // Combines the Application, shared shortcut and navigation managers, a new
                        // locations use case and NewsPrefs. Only the use case is specific to this
                        // view model.
                        return (T) new LocalScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), (ShortcutManager) this.singletonCImpl.providesShortcutManagerProvider.get(), (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get(), this.singletonCImpl.getLocationsUseCase(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 10:
                        return (T) new LocationImageViewModel(this.viewModelCImpl.getSearchImageUseCase());
                    case 11:
                        return (T) new LocationListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.getArticlesForFeedsUseCase(), this.singletonCImpl.refreshArticlesForFeedsUseCase());
                    case 12:
                        return (T) new LocationsOnboardingViewModel(this.singletonCImpl.getDefaultLocationUseCase());
                    case 13:
                        // Needs both a new GetLocationsUseCase and its own LocationDao, plus an
                        // image-search use case. Lookups and writes therefore go through separate
                        // DAO objects.
                        return (T) new ManageLocationDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.singletonCImpl.getLocationsUseCase(), (ShortcutManager) this.singletonCImpl.providesShortcutManagerProvider.get(), this.viewModelCImpl.getSearchImageUseCase(), new LocationDao());
                    case 14:
                        // The resource-search and save use cases each build their own
                        // LocationRepository or LocationDao, so this view model holds independent
                        // location objects.
                        return (T) new ManageLocationsViewModel(this.singletonCImpl.getLocationsUseCase(), this.viewModelCImpl.getResourceSearchLocationUseCase(), this.viewModelCImpl.saveLocationWrapperUseCase());
                    case 15:
                        return (T) new MoreScreenViewModel(this.viewModelCImpl.getMoreSourcesUseCase());
                    case 16:
                        return (T) new NavigationViewModel(this.singletonCImpl.urlHandler(), (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get());
                    case 17:
                        return (T) new NewsOnboardingViewModel((NewsPrefs) this.singletonCImpl.newsPrefsProvider.get(), (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
                    case 18:
                        return (T) new NewsPrefsViewModel((NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 19:
                        return (T) new NotificationSourcesViewModel(this.singletonCImpl.getCommonDb());
                    case 20:
                        return (T) new OnboardingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), (AppPrefs) this.singletonCImpl.appPrefsProvider.get());
                    case 21:
                        return (T) new RecentArticlesViewModel(this.singletonCImpl.getNewsDb());
                    case 22:
                        return (T) new ReportActivityViewModel((CommonPrefs) this.singletonCImpl.commonPrefsProvider.get());
                    case 23:
                        return (T) new SavedArticlesViewModel(this.singletonCImpl.getNewsDb());
                    case 24:
                        return (T) new SavedSourcesViewModel(this.singletonCImpl.getCommonDb());
                    case 25:
                        // SearchViewModel's search page, topic and location use cases are all new
                        // for this instance. Only AppStateManager and the services behind them are
                        // shared.
                        return (T) new SearchViewModel(this.viewModelCImpl.searchPageUseCase(), this.viewModelCImpl.getSourceForTopicUseCase(), this.viewModelCImpl.getSearchLocationUseCase(), (AppStateManager) this.singletonCImpl.providesAppStateManagerProvider.get());
                    case 26:
                        // Has the largest set of inputs in this switch: eleven objects, mixing
                        // singletons (prefs, FeedRepository, NavigationManager) with new objects
                        // (config use case, UrlHandler, default location, refresh config). The
                        // refresh-config use case shares the cached ConfigCache with
                        // ConfigRepository.
                        return (T) new SettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), (AppPrefs) this.singletonCImpl.appPrefsProvider.get(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get(), (FeedRepository) this.singletonCImpl.feedRepositoryProvider.get(), (CommonPrefs) this.singletonCImpl.commonPrefsProvider.get(), this.viewModelCImpl.getConfigUseCase(), this.singletonCImpl.urlHandler(), (NavigationManager) this.singletonCImpl.providesNavigationManagerProvider.get(), (LocationPrefs) this.singletonCImpl.locationPrefsProvider.get(), this.singletonCImpl.getDefaultLocationUseCase(), this.singletonCImpl.refreshConfigUseCase());
                    case 27:
                        return (T) new ShortcutManagerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), (ShortcutManager) this.singletonCImpl.providesShortcutManagerProvider.get());
                    case 28:
                        return (T) new SourceFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonCImpl.applicationContextModule), this.viewModelCImpl.getSourcePageUseCase(), (NewsPrefs) this.singletonCImpl.newsPrefsProvider.get());
                    case 29:
                        return (T) new SourceImageViewModel(this.viewModelCImpl.getSourceImageUrlUseCase());
                    case 30:
                        return (T) new SourcePageViewModel(this.singletonCImpl.getArticlesForFeedsUseCase(), this.singletonCImpl.refreshArticlesForFeedsUseCase());
                    case 31:
                        // GetSubArticlesUseCase takes no dependencies, so it is constructed
                        // directly rather than through a factory method.
                        return (T) new SubArticleViewModel(new GetSubArticlesUseCase());
                    case 32:
                        return (T) new VideoViewModel(this.viewModelCImpl.getVideoFrameUseCase());
                    default:
                        // Any id other than 0 to 32 throws AssertionError with the id. Every new
                        // view model needs a matching case, provider field, key and map entry.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * View component created under a fragment. It holds the fragment, activity and
     * retained-activity references but binds nothing of its own.
     */
    public static final class ViewWithFragmentCImpl extends FreaderApplication_HiltComponents.ViewWithFragmentC {
        private final FragmentCImpl fragmentCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final ViewWithFragmentCImpl viewWithFragmentCImpl;
        private final SingletonCImpl singletonCImpl;

        public ViewWithFragmentCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final FragmentCImpl fragmentCImpl, final View view, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        /**
         * The View argument is not stored; only the parent chain is kept.
         */
        private ViewWithFragmentCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final FragmentCImpl fragmentCImpl, final View view) {
            this.viewWithFragmentCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Lives across configuration changes of one activity and is the parent of ActivityCImpl and
     * ViewModelCImpl. Its only own binding is the retained lifecycle.
     */
    public static final class ActivityRetainedCImpl extends FreaderApplication_HiltComponents.ActivityRetainedC {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * DoubleCheck-wrapped, so each ActivityRetainedCImpl has exactly one
         * RetainedLifecycleImpl, built on the first get.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
        private final SingletonCImpl singletonCImpl;

        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl, 0);
        }

        /**
         * Returns the cached lifecycle; repeated calls return the same object.
         */
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) this.provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * The holder argument is not read; only the lifecycle provider is set up.
         */
        private void initialize(final SavedStateHandleHolder holder) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 0));
        }

        public ActivityRetainedCImpl(final SingletonCImpl singletonCImpl, final SavedStateHandleHolder holder, final int unused) {
            this(singletonCImpl, holder);
        }

        /**
         * activityRetainedCImpl is assigned before initialize because the SwitchingProvider built
         * there stores it.
         */
        private ActivityRetainedCImpl(final SingletonCImpl singletonCImpl, final SavedStateHandleHolder holder) {
            this.activityRetainedCImpl = this;
            this.singletonCImpl = singletonCImpl;
            this.initialize(holder);
        }

        /**
         * Handles a single id, 0, which builds the retained lifecycle; any other id throws
         * AssertionError.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final SingletonCImpl singletonCImpl;

            public SwitchingProvider(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            public T get() {
                if (this.id == 0) {
                    return (T) new RetainedLifecycleImpl();
                }
                throw new AssertionError(this.id);
            }
        }
    }

    /**
     * Service-scoped component; it keeps only itself and the singleton. The Service argument is
     * not stored.
     */
    public static final class ServiceCImpl extends FreaderApplication_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl;
        private final SingletonCImpl singletonCImpl;

        public ServiceCImpl(final SingletonCImpl singletonCImpl, final Service service, final int unused) {
            this(singletonCImpl, service);
        }

        private ServiceCImpl(final SingletonCImpl singletonCImpl, final Service service) {
            this.serviceCImpl = this;
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Builder for a service component. Call service with a non-null Service, then build.
     */
    public static final class ServiceCBuilder implements FreaderApplication_HiltComponents.ServiceC.Builder {
        private Service service;
        private final SingletonCImpl singletonCImpl;

        /**
         * Preconditions.checkNotNull throws on null, so a null service is rejected here rather
         * than at build.
         */
        public ServiceCBuilder service(final Service service) {
            this.service = (Service) Preconditions.checkNotNull(service);
            return this;
        }

        public FreaderApplication_HiltComponents.ServiceC build() {
            // Throws IllegalStateException if service was never called, so build cannot produce a
            // component without a Service.
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceCImpl(this.singletonCImpl, this.service);
        }

        public ServiceCBuilder(final SingletonCImpl singletonCImpl, final int unused) {
            this(singletonCImpl);
        }

        private ServiceCBuilder(final SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Builder for a plain view component under an activity; the View is the only required input.
     */
    public static final class ViewCBuilder implements FreaderApplication_HiltComponents.ViewC.Builder {
        private View view;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final SingletonCImpl singletonCImpl;

        /**
         * Rejects null immediately; the last non-null View set before build is used.
         */
        public ViewCBuilder view(final View view) {
            this.view = (View) Preconditions.checkNotNull(view);
            return this;
        }

        public FreaderApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.view);
        }

        public ViewCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private ViewCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builder for the retained-activity component; the SavedStateHandleHolder must be set before
     * build.
     */
    public static final class ActivityRetainedCBuilder implements FreaderApplication_HiltComponents.ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder savedStateHandleHolder(final SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        public FreaderApplication_HiltComponents.ActivityRetainedC build() {
            // Fails with IllegalStateException when the holder is missing; otherwise it builds a
            // new ActivityRetainedCImpl under this singleton.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(this.singletonCImpl, this.savedStateHandleHolder);
        }

        public ActivityRetainedCBuilder(final SingletonCImpl singletonCImpl, final int unused) {
            this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(final SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Builder for a view-model component. Both a SavedStateHandle and a ViewModelLifecycle are
     * required, and neither may be null.
     */
    public static final class ViewModelCBuilder implements FreaderApplication_HiltComponents.ViewModelC.Builder {
        private SavedStateHandle savedStateHandle;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder savedStateHandle(final SavedStateHandle savedStateHandle) {
            this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        public ViewModelCBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Both checks run before construction, so a builder missing either input throws
         * IllegalStateException and creates no component.
         */
        public FreaderApplication_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.savedStateHandle, this.viewModelLifecycle);
        }

        public ViewModelCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final int unused) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ViewModelCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builder for a view under a fragment. It carries all four parent references, and its build
     * requires a View.
     */
    public static final class ViewWithFragmentCBuilder implements FreaderApplication_HiltComponents.ViewWithFragmentC.Builder {
        private View view;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCBuilder view(final View view) {
            this.view = (View) Preconditions.checkNotNull(view);
            return this;
        }

        public FreaderApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, this.view);
        }

        public ViewWithFragmentCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final FragmentCImpl fragmentCImpl, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builder for a fragment component; the Fragment must be set with fragment before build.
     */
    public static final class FragmentCBuilder implements FreaderApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        public FragmentCBuilder fragment(final Fragment fragment) {
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
            return this;
        }

        /**
         * Throws IllegalStateException if no Fragment was set. Each successful build returns a new
         * FragmentCImpl sharing the parent components.
         */
        public FreaderApplication_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment);
        }

        public FragmentCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl, final int unused) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private FragmentCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builder for an activity component under a retained-activity component; it requires an
     * Activity.
     */
    public static final class ActivityCBuilder implements FreaderApplication_HiltComponents.ActivityC.Builder {
        private Activity activity;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final SingletonCImpl singletonCImpl;

        public ActivityCBuilder activity(final Activity activity) {
            this.activity = (Activity) Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Throws IllegalStateException if activity was not called; otherwise it returns a new
         * ActivityCImpl.
         */
        public FreaderApplication_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activity);
        }

        public ActivityCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final int unused) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ActivityCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builder for the root component. The only required input is the ApplicationContextModule, and
     * each build creates a SingletonCImpl with its own set of cached providers.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        /**
         * Throws IllegalStateException if applicationContextModule was never set. Calling build
         * twice produces two independent roots whose singletons are not shared.
         */
        public FreaderApplication_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(this.applicationContextModule);
        }

        /**
         * A null module is rejected here by checkNotNull, before it can reach build.
         */
        public Builder applicationContextModule(final ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Public constructor; the int argument is ignored and the private no-argument constructor
         * runs instead.
         */
        public Builder(final int unused) {
            this();
        }

        private Builder() {
        }
    }
}
