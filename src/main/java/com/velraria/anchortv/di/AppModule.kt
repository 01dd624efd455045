/*
 * Hilt module that builds the app-wide singletons: the Firebase services and the managers wrapping
 * them, the repositories and the logging helpers. One OkHttpClient is shared by the Apollo GraphQL
 * client and the Retrofit instance. AppConfig, taken from the application object, supplies the
 * GraphQL server URL and the Retrofit base URL, and each client keeps the value present when it is
 * first built. Dagger orders construction by each provider's parameters, and @Singleton makes each
 * provider run at most once per application.
 */
package com.velraria.anchortv.di

import android.app.Application
import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.data.repositories.DerivedDataRepositoryImpl
import com.velraria.anchortv.data.repositories.RemoteDataRepositoryImpl
import com.velraria.anchortv.domain.bloc.AppBuilderManager
import com.velraria.anchortv.domain.bloc.FirebaseConnectionManager
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager
import com.velraria.anchortv.domain.bloc.file_downloader.FileDownLoader
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager
import com.velraria.anchortv.domain.bloc.graph.GraphProvider
import com.velraria.anchortv.domain.models.AppConfig
import com.velraria.anchortv.domain.models.LogUtils
import com.velraria.anchortv.domain.repositories.DataDogApi
import com.velraria.anchortv.domain.repositories.DerivedDataRepository
import com.velraria.anchortv.domain.repositories.FileDownloadApi
import com.velraria.anchortv.domain.repositories.RemoteDataRepository
import com.velraria.palaistv.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Singleton
    @Provides
    fun provideAppBuilderManager() = AppBuilderManager()

    @Singleton
    @Provides
    fun providesFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Singleton
    @Provides
    fun providesFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @Singleton
    @Provides
    fun provideFirebaseConnectionManager(
        firebaseAuth: FirebaseAuth,
        firebaseMessaging: FirebaseMessaging
    ) =
        FirebaseConnectionManager(firebaseAuth, firebaseMessaging)

    @Singleton
    @Provides
    fun providesPropertyConfigManager(
        @ApplicationContext context: Context,
        rdr: RemoteDataRepository,
        rcm: RemoteConfigurationManager,
        abm: AppBuilderManager,
        appConfig: AppConfig
    ) =
        PropertyConfigManager(context, rdr, rcm, abm, appConfig)

    @Singleton
    @Provides
    fun providesDownloader(@ApplicationContext context: Context) = FileDownLoader(context)

    @Singleton
    @Provides
    fun provideInterceptor(): Interceptor {
        // Passes each request on as a copy rebuilt from the original, without changes. Anything
        // added to this builder would apply to every Apollo and Retrofit call, since both use the
        // client built below.
        return Interceptor { chain ->
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .build()
            )
        }
    }

    @Singleton
    @Provides
    fun providesHttpClient(interceptor: Interceptor) = OkHttpClient.Builder().apply {
        addInterceptor(interceptor)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        connectTimeout(60, TimeUnit.SECONDS)
        // callTimeout caps the whole call, including redirects and OkHttp's own retries, at 60
        // seconds, on top of the separate read, write and connect limits.
        callTimeout(60, TimeUnit.SECONDS)
    }.build()

    @Singleton
    @Provides
    fun provideGraphqlClient(okHttpClient: OkHttpClient, appConfig: AppConfig): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(
                appConfig.remoteGraphUrl
            )
            .okHttpClient(
                okHttpClient
            )
            .build()
    }

    @Singleton
    @Provides
    fun providesRetrofitClient(appConfig: AppConfig, okHttpClient: OkHttpClient): Retrofit {
        // FileDownloadApi and DataDogApi are both created from this one Retrofit instance, so they
        // share its base URL, Gson converter and RxJava 3 call adapter. Retrofit throws an
        // IllegalArgumentException when the base URL does not end with a slash.
        return Retrofit.Builder()
            .baseUrl(
                appConfig.remoteDownloadUrl
            )
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun providesDownLoadApi(retrofitClient: Retrofit): FileDownloadApi {
        return retrofitClient.create(FileDownloadApi::class.java)
    }

    @Singleton
    @Provides
    fun providesRemoteConfigurationManager(): RemoteConfigurationManager {
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            // These setters and fetch start asynchronous tasks that are not awaited, so the
            // manager is created before the defaults or fetched values are in place. fetch uses a
            // 3600-second minimum interval, and no activate call is made here, so this provider
            // does not apply fetched values.
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
            setDefaultsAsync(R.xml.remote_config_defualts)
            fetch(3600)
        }

        return RemoteConfigurationManager(remoteConfig)
    }

    @Singleton
    @Provides
    fun provideRemoteDataRepository(
        apolloClient: ApolloClient,
        rcm: RemoteConfigurationManager,
        fd: FileDownLoader,
        fda: FileDownloadApi,
        ddApi: DataDogApi,
        lu: LogUtils,
        appConfig: AppConfig
    ): RemoteDataRepository {
        return RemoteDataRepositoryImpl(apolloClient, rcm, fd, fda, ddApi, lu, appConfig)
    }

    @Singleton
    @Provides
    fun providesDerivedDataRepository(fcm: FirebaseConnectionManager): DerivedDataRepository {
        return DerivedDataRepositoryImpl(fcm)
    }

    @Singleton
    @Provides
    fun providesGraph(@ApplicationContext context: Context) = GraphProvider(context)

    @Singleton
    @Provides
    fun providesAppConfig(application: Application): AppConfig {
        // The cast throws ClassCastException if the running Application is not
        // CityExperiencesTvApp.
        return (application as CityExperiencesTvApp).appConfig
    }

    @Singleton
    @Provides
    fun providesLogUtils(@ApplicationContext context: Context): LogUtils {
        return LogUtils(context)
    }

    @Singleton
    @Provides
    fun providesDataDogApi(
        retrofit: Retrofit
    ): DataDogApi {
        return retrofit.create(DataDogApi::class.java)
    }
}

const val FETCH_TIME = 3000L
