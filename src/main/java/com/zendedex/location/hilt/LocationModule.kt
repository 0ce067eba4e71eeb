/*
 * Builds Retrofit clients for three geocoding services so Hilt can inject them. Each provider
 * creates its own OkHttpClient with a read timeout of zero, which OkHttp treats as no read
 * timeout, and decodes JSON through Moshi. There is no scope annotation, so every injection runs
 * the provider again and builds a fresh Retrofit and client. Only the OpenStreetMap client adds
 * request logging.
 */
package com.zendedex.location.hilt

import com.zendedex.location.repository.remote.GeocodeLocationService
import com.zendedex.location.repository.remote.NominatiumLocationService
import com.zendedex.location.repository.remote.OpenMeteoLocationService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object LocationModule {
    @Provides
    fun provideGeocodeLocationService(): GeocodeLocationService {
        return Retrofit.Builder()
            .baseUrl("https://geocode.maps.co/")
            .callFactory(OkHttpClient.Builder().readTimeout(0, java.util.concurrent.TimeUnit.SECONDS).build())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(GeocodeLocationService::class.java)
    }

    @Provides
    fun provideOpenMeteoLocationService(): OpenMeteoLocationService {
        return Retrofit.Builder()
            .baseUrl("https://geocoding-api.open-meteo.com/v1/")
            .callFactory(OkHttpClient.Builder().readTimeout(0, java.util.concurrent.TimeUnit.SECONDS).build())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(OpenMeteoLocationService::class.java)
    }

    @Provides
    fun provideNominatiumLocationService(): NominatiumLocationService {
        val logger = HttpLoggingInterceptor()
        // BASIC logs each request line and response status, without headers or bodies.
        logger.level = HttpLoggingInterceptor.Level.BASIC

        val client = OkHttpClient.Builder()
            .readTimeout(0, java.util.concurrent.TimeUnit.SECONDS)
            .addInterceptor(logger)
            .build()
        return Retrofit.Builder()
            .baseUrl("https://nominatim.openstreetmap.org/")
            .callFactory(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(NominatiumLocationService::class.java)
    }
}
