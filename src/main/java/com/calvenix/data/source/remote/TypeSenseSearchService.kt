package com.calvenix.data.source.remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Typesense document search; the server, key and collection come from the backend's
 * SearchParamsDTO.
 */
interface TypeSenseSearchService {

    /**
     * params carries the collection's settings such as query_by; no query searches for "*".
     */
    @GET("collections/{collection}/documents/search")
    suspend fun searchItems(
        @Path("collection") collection: String,
        @Query("q") query: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>
    ): TypesenseSearchResults

    companion object {
        private var instance: TypeSenseSearchService? = null
        private var instanceParams: SearchParamsDTO? = null

        /**
         * One client per server and key; new params build a new one.
         */
        @Synchronized
        fun getInstance(params: SearchParamsDTO): TypeSenseSearchService {
            instance?.let { if (instanceParams?.url == params.url && instanceParams?.apiKey == params.apiKey) return it }

            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("X-TYPESENSE-API-KEY", params.apiKey).build())
                }
                .build()
            val service = Retrofit.Builder()
                .baseUrl(if (params.url.endsWith("/")) params.url else params.url + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TypeSenseSearchService::class.java)
            instance = service
            instanceParams = params
            return service
        }
    }
}
