package com.zendedex.freader

import androidx.test.core.app.ApplicationProvider
import javax.inject.Provider

/**
 * One of the app's singletons, as the shipped Dagger component provides it to the app itself:
 * [providerField] names the component's provider, e.g. "configRepositoryProvider".
 */
inline fun <reified T> appSingleton(providerField: String): T {
    val component = ApplicationProvider.getApplicationContext<FreaderApplication>().generatedComponent()
    val field = component.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
    return (field.get(component) as Provider<*>).get() as T
}
