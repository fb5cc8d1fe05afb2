/*
 * Loads search settings from the clothes backend, then runs paged item searches through a search
 * client built from them, returning each outcome through responseHandler as a Resource.
 * fetchSearchParams must succeed before searchItems, since only it sets the lateinit searchApi and
 * searchParams that searchItems reads.
 */
package com.calvenix.data.source

import com.calvenix.data.AppState
import com.calvenix.data.source.remote.ClothesService
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.ResponseHandler
import com.calvenix.data.source.remote.SearchParamsDTO
import com.calvenix.data.source.remote.TypeSenseSearchService
import com.calvenix.data.source.remote.TypesenseSearchResults
import com.calvenix.utils.Utils
import java.util.UUID

class SearchRepository(
    val clothesApi: ClothesService,
    val appState: AppState,
    val utils: Utils,
) {
    /**
     * Assigned only in fetchSearchParams; reading it earlier throws
     * UninitializedPropertyAccessException, which searchItems' catch reports.
     */
    lateinit var searchApi : TypeSenseSearchService
    lateinit var searchParams: SearchParamsDTO

    val responseHandler = ResponseHandler()

    suspend fun fetchSearchParams() : Resource<SearchParamsDTO> {
        return try {
            // The !! throws if authHeader is null, and the outer catch then reports it.
            val searchParams = clothesApi.fetchSearchParams(appState.authHeader!!)
            try {
                searchApi = TypeSenseSearchService.getInstance(searchParams)
                // Stored only after the client is built, so a failed build keeps earlier values.
                this.searchParams = searchParams

                responseHandler.handleSuccess(searchParams)
            } catch (e: Exception) {
                responseHandler.handleException(e, at = "fetchSearchParams")
            }
        } catch (e: Exception) {
            responseHandler.handleException(e, at = "fetchSearchParams")
        }
    }

    suspend fun searchItems(
        identifier: UUID?,
        query: String?,
        page: Int = 1,
        perPage: Int = 20
    ) : Resource<TypesenseSearchResults> {
        return try {
            val searchResult = searchApi.searchItems(
                collection = searchParams.collection,
                query = query,
                perPage = perPage,
                page = page,
                params = searchParams.params
            )
            try {
                // Tags the results with the caller's identifier, which may be null.
                searchResult.identifier = identifier
                responseHandler.handleSuccess(searchResult)
            } catch (e: Exception) {
                responseHandler.handleException(e, at = "searchItems")
            }
        } catch (e: Exception) {
            responseHandler.handleException(e, at = "searchItems")
        }
    }
}
