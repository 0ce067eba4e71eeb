/*
 * Binds the app's concrete classes to the interfaces shared from the common module in the
 * singleton Hilt graph, and builds the HTTP client. Most provider methods take an implementation
 * that Hilt constructs and return it as its interface. None carries a scope annotation, so
 * instance reuse depends only on how each implementation class is scoped.
 */
package com.zendedex.freader.hilt

import android.app.Application
import android.content.Context

import com.zendedex.common.MaxImageSizeInterceptor
import com.zendedex.common.hilt.UserAgentInterceptor
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.presenters.AppStateManager
import com.zendedex.common.presenters.FragmentHeaderViewManger
import com.zendedex.common.utils.ShortcutManager
import com.zendedex.common.widgets.WidgetNotifier
import com.zendedex.freader.NavigationManagerImpl
import com.zendedex.freader.presenters.AppStateManagerImpl
import com.zendedex.freader.presenters.FragmentHeaderViewMangerImpl
import com.zendedex.freader.utils.ShortcutManagerImpl
import com.zendedex.freader.widgets.WidgetNotifierImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Any class that asks for a plain Context receives the Application instance, never an
     * Activity.
     */
    @Provides
    fun providesContext(application: Application): Context = application

    /**
     * Interceptors run in the order added, so the size interceptor wraps the user-agent one: it
     * sees each request before it and each response after it.
     */
    @Provides
    fun providesOkHttpClient(interceptor: MaxImageSizeInterceptor) = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(UserAgentInterceptor("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.3"))
        .build()


    @Provides
    fun providesAppStateManager(
        manager: AppStateManagerImpl
    ): AppStateManager = manager

    @Provides
    fun providesFragmentHeaderViewManger(
        manager: FragmentHeaderViewMangerImpl
    ): FragmentHeaderViewManger = manager

    /**
     * Created with a direct constructor call rather than injected, so each injection point gets a
     * separate instance.
     */
    @Provides
    fun providesNavigationManager(): NavigationManager = NavigationManagerImpl()

    @Provides
    fun providesWidgetNotifier(
        notifier: WidgetNotifierImpl
    ): WidgetNotifier = notifier

    @Provides
    fun providesShortcutManager(
        manager: ShortcutManagerImpl
    ): ShortcutManager = manager
}
