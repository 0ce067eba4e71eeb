/*
 * Declares the app's Hilt component tree as abstract classes that Dagger implements. Control flows
 * down from SingletonC, which hands out builders for ActivityRetainedC and ServiceC;
 * ActivityRetainedC builds ActivityC, ActivityC builds FragmentC, ViewC and ViewModelC, and
 * FragmentC builds ViewWithFragmentC. Each nested Builder takes the Android object that seeds its
 * scope before build(). A component can inject a class by extending that class's
 * *_GeneratedInjector interface. The *BuilderModule interfaces at the end tie each Builder to the
 * library's builder type.
 */
package com.zendedex.freader;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.zendedex.common.ReportActivity_GeneratedInjector;
import com.zendedex.common.presenters.CustomizeCategoriesFragment_GeneratedInjector;
import com.zendedex.common.presenters.MainPageFragment_GeneratedInjector;
import com.zendedex.common.presenters.WebViewFragment_GeneratedInjector;
import com.zendedex.freader.presenters.dashboard.DashboardFragment_GeneratedInjector;
import com.zendedex.freader.presenters.onboarding.OnboardingFragment_GeneratedInjector;
import com.zendedex.freader.presenters.search.SearchFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.AccentColorPickerFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.AutoCompleteProviderDialogFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.BrowserOptionDialogFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.FontOptionsDialogFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.ImageQualityDialogFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.LayoutOptionsDialogFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.LicencesFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.SearchSourcesDialogFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.SettingsFragment_GeneratedInjector;
import com.zendedex.freader.presenters.settings.ThemeOptionsDialogFragment_GeneratedInjector;
import com.zendedex.freader.work.NewsRefreshIntervalDialogFragment_GeneratedInjector;
import com.zendedex.freader.work.WorkDialogFragment_GeneratedInjector;
import com.zendedex.location.presenters.LocationDialogFragment_GeneratedInjector;
import com.zendedex.location.presenters.LocationProviderDialogFragment_GeneratedInjector;
import com.zendedex.location.presenters.LocationSelectionDialogFragment_GeneratedInjector;
import com.zendedex.location.presenters.ManageLocationDialog_GeneratedInjector;
import com.zendedex.location.presenters.ManageLocationsFragment_GeneratedInjector;
import com.zendedex.news.presenters.ArticleShareDialog_GeneratedInjector;
import com.zendedex.news.presenters.ImportOPMLDialogFragment_GeneratedInjector;
import com.zendedex.news.presenters.categories.CategoryFragment_GeneratedInjector;
import com.zendedex.news.presenters.categories.MoreFragment_GeneratedInjector;
import com.zendedex.news.presenters.categories.add.AbstractFeedDialogFragment_GeneratedInjector;
import com.zendedex.news.presenters.categories.add.AddRssDialog_GeneratedInjector;
import com.zendedex.news.presenters.categories.add.AddSourceDialog_GeneratedInjector;
import com.zendedex.news.presenters.categories.add.EditCustomSourceDialog_GeneratedInjector;
import com.zendedex.news.presenters.common.ArticleHtmlViewFragment_GeneratedInjector;
import com.zendedex.news.presenters.favorites.FavoritesFragment_GeneratedInjector;
import com.zendedex.news.presenters.following.FollowingFragment_GeneratedInjector;
import com.zendedex.news.presenters.headlines.HeadlinesFragment_GeneratedInjector;
import com.zendedex.news.presenters.local.LocalFragment_GeneratedInjector;
import com.zendedex.news.presenters.local.LocalSourceInfoFragment_GeneratedInjector;
import com.zendedex.news.presenters.recents.RecentArticlesFragment_GeneratedInjector;
import com.zendedex.news.presenters.saved.SavedArticlesFragment_GeneratedInjector;
import com.zendedex.news.presenters.source.IgnoredSourcesFragment_GeneratedInjector;
import com.zendedex.news.presenters.source.NotificationSourcesFragment_GeneratedInjector;
import com.zendedex.news.presenters.source.SavedSourcesFragment_GeneratedInjector;
import com.zendedex.news.presenters.source.SourceFragment_GeneratedInjector;
import com.zendedex.news.presenters.top.TopNewsFragment_GeneratedInjector;
import com.zendedex.news.work.NewsNotificationWorker;
import com.zendedex.news.work.NewsRefreshWorker;
import com.zendedex.news.work.SaveArticleWorker;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class FreaderApplication_HiltComponents {
  /**
   * Private so the class serves only as a namespace for the nested component types below.
   */
  private FreaderApplication_HiltComponents() {
  }

  /**
   * Component for a single ViewModel; HiltViewModelFactory reads its two maps, one of plain
   * ViewModel providers and one of assisted-injection factories, to create the ViewModel it was
   * asked for.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelMap();

    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * ActivityC hands this builder out through getViewModelComponentBuilder; the SavedStateHandle
     * and ViewModelLifecycle passed in are bound into the new component, so ViewModels built there
     * can take them as dependencies.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Component for one activity instance, built from ActivityRetainedC; because it extends the
   * ReportActivity and MainActivity injectors, those activities can cast generatedComponent() to
   * their injector, as Hilt_MainActivity.inject does.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ReportActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      GeneratedComponent {

    /**
     * This and the next two methods supply what DefaultViewModelFactories.getActivityFactory
     * combines in Hilt_MainActivity.getDefaultViewModelProviderFactory.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keys of the ViewModels that Hilt builds for this activity; a requested ViewModel outside
     * this set is left to the delegate factory.
     */
    @Override
    public abstract Set getViewModelKeys();

    /**
     * Exposed through FragmentComponentManager.FragmentComponentBuilderEntryPoint, so each
     * fragment builds its FragmentC as a child of its host activity's component and can reach
     * activity bindings.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Builder for ViewC, used for views whose context is the activity itself rather than a
     * fragment.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * activity() binds the Activity instance into the component and must be called before build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Component for one fragment instance; each fragment and dialog listed below can cast its
   * component to its own injector, so an injected fragment missing from this list cannot receive
   * its fields.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      CustomizeCategoriesFragment_GeneratedInjector,
      MainPageFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      AccentColorPickerFragment_GeneratedInjector,
      AutoCompleteProviderDialogFragment_GeneratedInjector,
      BrowserOptionDialogFragment_GeneratedInjector,
      FontOptionsDialogFragment_GeneratedInjector,
      ImageQualityDialogFragment_GeneratedInjector,
      LayoutOptionsDialogFragment_GeneratedInjector,
      LicencesFragment_GeneratedInjector,
      SearchSourcesDialogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ThemeOptionsDialogFragment_GeneratedInjector,
      NewsRefreshIntervalDialogFragment_GeneratedInjector,
      WorkDialogFragment_GeneratedInjector,
      LocationDialogFragment_GeneratedInjector,
      LocationProviderDialogFragment_GeneratedInjector,
      LocationSelectionDialogFragment_GeneratedInjector,
      ManageLocationDialog_GeneratedInjector,
      ManageLocationsFragment_GeneratedInjector,
      ArticleShareDialog_GeneratedInjector,
      ImportOPMLDialogFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      AbstractFeedDialogFragment_GeneratedInjector,
      AddRssDialog_GeneratedInjector,
      AddSourceDialog_GeneratedInjector,
      EditCustomSourceDialog_GeneratedInjector,
      ArticleHtmlViewFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      FollowingFragment_GeneratedInjector,
      HeadlinesFragment_GeneratedInjector,
      LocalFragment_GeneratedInjector,
      LocalSourceInfoFragment_GeneratedInjector,
      RecentArticlesFragment_GeneratedInjector,
      SavedArticlesFragment_GeneratedInjector,
      IgnoredSourcesFragment_GeneratedInjector,
      NotificationSourcesFragment_GeneratedInjector,
      SavedSourcesFragment_GeneratedInjector,
      SourceFragment_GeneratedInjector,
      TopNewsFragment_GeneratedInjector {
    // Gives Hilt fragments the same Hilt-aware default ViewModel factory that activities get,
    // through DefaultViewModelFactories.FragmentEntryPoint.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builds ViewWithFragmentC, whose views sit under this fragment and so can reach
    // fragment-scoped bindings.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // fragment() binds the Fragment before build(); FragmentComponentManager reaches this builder
    // through the host activity's fragmentComponentBuilder().
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Extends no injector interface, so as it stands no view class can be injected through this
   * component.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Same shape as ViewWithFragmentC but parented by ActivityC, so only activity-level and higher
   * bindings are reachable.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Child of SingletonC, reached through serviceComponentBuilder(); the Service passed to
   * service() is bound in, and no service injector is listed.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Component that outlives configuration changes of one activity; ActivityComponentManager gets
   * activityComponentBuilder() through ActivityComponentBuilderEntryPoint, so each recreated
   * ActivityC shares this retained scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposed so retained-scope code can register to be told when this scope is cleared, which
     * happens when the activity finishes rather than on a configuration change.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Application-wide root component, built by the supplier in Hilt_FreaderApplication; it injects
   * FreaderApplication and exposes the entry points that the three worker classes use to pull
   * their dependencies from the singleton graph.
   */
  public abstract static class SingletonC implements FreaderApplication_GeneratedInjector,
      NewsNotificationWorker.NewsRefreshWorkerEntryPoint,
      NewsRefreshWorker.NewsRefreshWorkerEntryPoint,
      SaveArticleWorker.SaveArticleWorkerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Multibound set that FragmentGetContextFix consults to decide how getContext() behaves in
     * Hilt fragments.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Top of the chain toward activities: the retained component manager calls this to build an
     * ActivityRetainedC, and ActivityC and FragmentC are built from there.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Services get their ServiceC directly from the singleton, skipping the retained and activity
     * levels.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each module here maps a concrete Builder to its library builder type, so Hilt's managers,
   * which ask for ViewModelComponentBuilder and similar types, receive this app's builders.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
