/*
 * Hands out one shared ClothesService and one of each repository, each built on first request and
 * then cached in a private field. Every provider is @Synchronized on this object, and the lock is
 * reentrant, so a provider may call others while holding it. For example, provideUserRepository
 * builds the closet repository, which builds the service. All dependencies take
 * context.applicationContext, so the cached objects keep no Activity alive. AppState and Utils
 * come from their own getInstance calls and are not cached here.
 */
package com.calvenix.di

import android.content.Context
import com.calvenix.data.AppState
import com.calvenix.data.source.AIRepository
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.SearchRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.local.DaoFactory
import com.calvenix.data.source.local.Database
import com.calvenix.data.source.remote.ClothesService
import com.calvenix.data.source.remote.Iso8601DateTypeAdapter
import com.calvenix.utils.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds the app's shared objects once, from the application context.
 */
object Injection {

    /**
     * The backend's base URL, ending in "/"; the AI stream lives under ai/ on the same server.
     */
    val backendUrl: String = System.getProperty("calvenix.backend.url") ?: "http://127.0.0.1:8000/"

    /**
     * nullSafe maps JSON null to a null Date and writes a null Date as null, so the ISO 8601
     * adapter only sees real values.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, Iso8601DateTypeAdapter().nullSafe())
        .create()

    /**
     * Each cache field is null until its first request and is assigned only inside a synchronized
     * provider.
     */
    private var clothesService: ClothesService? = null
    private var closetRepository: ClosetRepository? = null
    private var userRepository: UserRepository? = null
    private var newsRepository: NewsRepository? = null
    private var searchRepository: SearchRepository? = null
    private var aiRepository: AIRepository? = null

    /**
     * No cache here: each call goes to AppState.getInstance.
     */
    fun provideAppState(context: Context): AppState = AppState.getInstance(context.applicationContext)

    private fun provideUtils(context: Context): Utils = Utils.getInstance(context.applicationContext)

    @Synchronized
    fun provideClothesService(context: Context): ClothesService = clothesService ?: run {
        val appState = provideAppState(context)
        // Connecting may take up to 10 seconds, and each read may wait up to 30 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // A stylist acting for a client works on the client's data
                val request = appState.impersonatedUser?.let {
                    // Reads appState at every request, so starting or ending impersonation affects
                    // the cached service's next call without a rebuild.
                    chain.request().newBuilder().header("X-Impersonate-User", it.id.toString()).build()
                } ?: chain.request()
                chain.proceed(request)
            }
            .build()
        // Retrofit rejects a base URL whose path does not end in "/". The built service is stored
        // before it is returned, so later calls reuse it.
        Retrofit.Builder()
            .baseUrl(backendUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ClothesService::class.java)
            .also { clothesService = it }
    }

    @Synchronized
    fun provideClosetRepository(context: Context): ClosetRepository = closetRepository ?: ClosetRepository(
        DaoFactory.getInstance(context.applicationContext),
        provideClothesService(context),
        provideAppState(context),
        provideUtils(context)
    ).also { closetRepository = it }

    @Synchronized
    fun provideUserRepository(context: Context): UserRepository = userRepository ?: run {
        // Building this repository also builds or reuses the closet repository and the service,
        // under the same lock.
        val database = Database.getInstance(context.applicationContext)
        UserRepository(
            provideClothesService(context),
            provideClosetRepository(context),
            database.profileDao(),
            database.stylistDao(),
            provideAppState(context),
            provideUtils(context)
        ).also { userRepository = it }
    }

    @Synchronized
    fun provideNewsRepository(context: Context): NewsRepository = newsRepository ?: NewsRepository(
        provideClothesService(context),
        Database.getInstance(context.applicationContext).newsDao(),
        provideAppState(context)
    ).also { newsRepository = it }

    /**
     * Search and AI repositories share the cached service, so their requests also carry the
     * impersonation header.
     */
    @Synchronized
    fun provideSearchRepository(context: Context): SearchRepository = searchRepository ?: SearchRepository(
        provideClothesService(context),
        provideAppState(context),
        provideUtils(context)
    ).also { searchRepository = it }

    @Synchronized
    fun provideAIRepository(context: Context): AIRepository = aiRepository ?: AIRepository(
        provideClothesService(context),
        provideAppState(context),
        provideUtils(context)
    ).also { aiRepository = it }
}
