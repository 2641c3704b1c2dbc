/*
 * Builds the app-wide singletons that Dagger injects: one HTTP cache, one OkHttp client, one Moshi
 * instance with its Retrofit converter, the Retrofit WebService and a long-lived coroutine scope.
 * The providers feed one another. The cache goes into the client, Moshi goes into the converter,
 * and the client, the converter and an ErrorParser go into the WebService.
 */
package com.quavaren.lmnc.di

import android.content.Context
import com.quavaren.lmnc.network.AuthenticationInterceptor
import com.quavaren.lmnc.network.ErrorParser
import com.quavaren.lmnc.network.NetworkResponseAdapterFactory
import com.quavaren.lmnc.network.WebService
import com.quavaren.lmnc.util.moshiAdapters.SerializeNullJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the HTTP response cache may hold on disk.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    @Provides
    @Singleton
    fun provideCache(@ApplicationContext ctx: Context): Cache = Cache(File(ctx.cacheDir, "http"), CACHE_SIZE)

    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache): OkHttpClient = OkHttpClient.Builder().cache(cache).build()

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(SerializeNullJsonAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * Calls marked with the authentication header get the user's bearer token from the
     * interceptor; every call returns a NetworkResponse. The system property lmnc.api.url, where
     * set, points the base URL at another server (the stand-in on this machine).
     */
    @Provides
    @Singleton
    fun provideWebService(
        okHttpClient: OkHttpClient,
        authenticationInterceptor: AuthenticationInterceptor,
        moshiConverterFactory: MoshiConverterFactory,
        errorParser: ErrorParser
    ): WebService = Retrofit.Builder()
        .baseUrl(System.getProperty("lmnc.api.url", WebService.BASE_URL))
        .client(okHttpClient.newBuilder().addInterceptor(authenticationInterceptor).build())
        .addCallAdapterFactory(NetworkResponseAdapterFactory(errorParser))
        .addConverterFactory(moshiConverterFactory)
        .build()
        .create()

    @Provides
    @Singleton
    @Named("ApplicationScope")
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
