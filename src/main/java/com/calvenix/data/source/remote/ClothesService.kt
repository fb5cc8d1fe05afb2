package com.calvenix.data.source.remote

import com.calvenix.data.BaseOutfit
import com.calvenix.data.Capsule
import com.calvenix.data.Client
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Invite
import com.calvenix.data.Item
import com.calvenix.data.Post
import com.calvenix.data.Profile
import com.calvenix.data.PublicCapsule
import com.calvenix.data.ShoppingItem
import com.calvenix.data.StylePlanExperience
import com.calvenix.data.Stylist
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's backend. JSON bodies use the Kotlin property names (camelCase) and ISO 8601 dates.
 * auth is AppState.authHeader ("Token <token>"). While a stylist acts for a client, every request
 * also carries the client's user id in the X-Impersonate-User header, which auth/, app/, stylist/
 * and invites/ ignore. Calls without a result expect a 2xx answer other than 204 (any body, e.g.
 * {}). Errors are HTTP statuses with {"detail": "<message>"}.
 */
interface ClothesService {

    // Account and authentication (no token yet)

    /** Body {"email", "password"}. */
    @POST("auth/login/")
    suspend fun login(@Body body: Map<String, String>): LoginResponse

    /** Body {"email", "password"}. */
    @POST("auth/register/")
    suspend fun register(@Body body: Map<String, String>): RegisterResponse

    /** service is "google-oauth2", "facebook" or "apple-id"; body {"token"}. */
    @POST("auth/social/{service}/")
    suspend fun socialLogin(@Path("service") service: String, @Body body: Map<String, String>): LoginResponse

    /** Body {"email"}. */
    @POST("auth/password/reset/")
    suspend fun resetPassword(@Body body: Map<String, String>): ResetPasswordResponse

    /** The signed-in user's own profile, whoever is impersonated. */
    @GET("auth/me/")
    suspend fun getLoggedInUserProfile(@Header("Authorization") auth: String): Profile

    @GET("app/info/")
    suspend fun getAppInfo(): AppInfoResponse

    @POST("auth/password/")
    suspend fun changePassword(@Header("Authorization") auth: String, @Body body: ChangePasswordDTO)

    @POST("auth/one-time-token/")
    suspend fun createOneTimeToken(@Header("Authorization") auth: String): OneTimeTokenResponseDTO

    @DELETE("auth/account/")
    suspend fun deleteAccount(@Header("Authorization") auth: String)

    // Profile

    @GET("profile/")
    suspend fun getProfile(@Header("Authorization") auth: String): Profile

    /** Only the given keys change: name, temperature, wardrobe, photo. */
    @PATCH("profile/")
    suspend fun updateProfile(@Header("Authorization") auth: String, @Body attributes: Map<String, @JvmSuppressWildcards Any>): Profile

    @PUT("profile/")
    suspend fun updateProfile(@Header("Authorization") auth: String, @Body profile: Profile): Profile

    /** Multipart part "photo" (an image file). */
    @Multipart
    @POST("profile/photo/")
    suspend fun uploadProfilePhoto(@Header("Authorization") auth: String, @Part photo: MultipartBody.Part): Profile

    @GET("profile/stylist/")
    suspend fun getMyStylist(@Header("Authorization") auth: String): Stylist

    @DELETE("profile/stylist/")
    suspend fun removeMyStylist(@Header("Authorization") auth: String)

    @GET("profile/quiz/")
    suspend fun getQuizResults(@Header("Authorization") auth: String): QuizResults

    // Location and weather

    @GET("profile/location/")
    suspend fun getCurrentWeather(@Header("Authorization") auth: String): CurrentLocationResponseDTO

    @PUT("profile/location/")
    suspend fun updateLocation(@Header("Authorization") auth: String, @Body body: SetUserLocationRequest)

    @POST("location/geocode/")
    suspend fun geocodeAddress(@Header("Authorization") auth: String, @Body body: GeocodeAddressRequest): GeocodeAddressResponse

    @PUT("profile/weather-override/")
    suspend fun enableWeatherOverride(@Header("Authorization") auth: String, @Body body: EnableWeatherOverrideRequest)

    @DELETE("profile/weather-override/")
    suspend fun disableWeatherOverride(@Header("Authorization") auth: String)

    // Closet

    @GET("closet/")
    suspend fun getCloset(@Header("Authorization") auth: String): ClosetDTO

    /**
     * The catalog with the user's items marked (inCloset, inCapsule for capsuleId); filters are
     * extra query parameters such as category. Paged by limit and offset; next is the URL of the
     * following page.
     */
    @GET("catalog/items/")
    suspend fun searchItems(
        @Header("Authorization") auth: String,
        @Query("capsule") capsuleId: String?,
        @QueryMap filters: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sortInClosetFirst") sortInClosetFirst: Boolean,
        @Query("includeAccessories") includeAccessories: Boolean
    ): SearchResults<ItemSearchResult>

    @GET
    suspend fun searchItems(@Header("Authorization") auth: String, @Url url: String?): SearchResults<ItemSearchResult>

    /** No capsule means the closet; items added to a capsule are added to the closet too. */
    @POST("closet/items/bulk/")
    suspend fun bulkUpdateClosetItems(
        @Header("Authorization") auth: String,
        @Query("capsule") capsuleId: String?,
        @Body request: BulkUpdateClosetItemsRequest
    ): BulkUpdateClosetItemsResponse

    /** Body {"name"}; answers with all of the user's capsules, the new one last. */
    @POST("closet/capsules/")
    suspend fun createCapsule(@Header("Authorization") auth: String, @Body params: Map<String, String>): CapsuleListWrapper

    /** Body {"name"}. */
    @PATCH("closet/capsules/{id}/")
    suspend fun renameCapsule(@Header("Authorization") auth: String, @Path("id") capsuleId: String, @Body params: Map<String, String>): CapsuleListWrapper

    @DELETE("closet/capsules/{id}/")
    suspend fun deleteCapsule(@Header("Authorization") auth: String, @Path("id") capsuleId: String): CapsuleListWrapper

    @POST("closet/capsules/{id}/clone/")
    suspend fun cloneCapsule(@Header("Authorization") auth: String, @Path("id") capsuleId: String): Capsule

    /** date is yyyy-MM-dd (see dateString). */
    @GET("closet/capsules/{id}/overview/")
    suspend fun getCapsuleOverview(@Header("Authorization") auth: String, @Path("id") capsuleId: String, @Query("date") date: String): CapsuleOverviewResponse

    @GET("closet/capsules/{id}/analytics/")
    suspend fun getAnalytics(@Header("Authorization") auth: String, @Path("id") capsuleId: String): CapsuleAnalytics

    /** Creates an item from the body (id null) in the capsule and the closet; answers [item]. */
    @POST("closet/capsules/{id}/items/")
    suspend fun createCustomItem(@Header("Authorization") auth: String, @Path("id") capsuleId: String, @Body item: UpdateItemDTO): List<Item>

    /** Body {"id"} (see id). */
    @POST("closet/storage/add/")
    suspend fun moveToStorage(@Header("Authorization") auth: String, @Body item: Map<String, Int>)

    /** Body {"id"}. */
    @POST("closet/storage/remove/")
    suspend fun removeFromStorage(@Header("Authorization") auth: String, @Body item: Map<String, Int>)

    /** Body {"id"}; removes the item from the closet and every capsule. */
    @POST("closet/items/delete/")
    suspend fun deleteItemPermanently(@Header("Authorization") auth: String, @Body item: Map<String, Int>)

    @GET("closet/items/{id}/")
    suspend fun getItemDetails(@Header("Authorization") auth: String, @Path("id") id: Int): Item

    /** The answer may carry a new id (a catalog item becomes the user's own). */
    @PUT("closet/items/{id}/")
    suspend fun updateItemDetails(@Header("Authorization") auth: String, @Path("id") id: Int, @Body item: UpdateItemDTO): Item

    /** Closet items whose userDetail.loveFactor is not set. */
    @GET("closet/items/unrated/")
    suspend fun getItemsWithoutLoveFactorSet(@Header("Authorization") auth: String, @Query("limit") limit: Int): List<Item>

    @POST("closet/items/love-factor/")
    suspend fun batchUpdateLoveFactor(@Header("Authorization") auth: String, @Body updates: List<BulkSaveLoveFactorDto>)

    @POST("closet/items/price/")
    suspend fun batchUpdatePrice(@Header("Authorization") auth: String, @Body updates: List<BulkSavePriceDto>)

    // Photos

    /** Multipart part "photo"; answers the stored image's URL. */
    @Multipart
    @POST("photos/")
    suspend fun uploadPhoto(@Header("Authorization") auth: String, @Part photo: MultipartBody.Part): PhotoUploadResponse

    /** Multipart part "photo"; answers the PNG with the background made transparent. */
    @Multipart
    @POST("photos/remove-background/")
    suspend fun removeImageBackground(@Header("Authorization") auth: String, @Part photo: MultipartBody.Part): ResponseBody

    /** Body {"url"}; answers a PNG as above. */
    @POST("photos/remove-background/url/")
    suspend fun removeImageBackgroundFromUrl(@Header("Authorization") auth: String, @Body body: Map<String, String>): ResponseBody

    // Outfits

    /** Outfits built from the capsule's items that include every one of items (repeated). */
    @GET("outfits/search/")
    suspend fun searchOutfits(@Header("Authorization") auth: String, @Query("capsule") capsuleId: String, @Query("items") itemIds: List<Int>): OutfitSearchResponse

    @GET
    suspend fun searchOutfits(@Header("Authorization") auth: String, @Url url: String): OutfitSearchResponse

    /** Finds or makes the outfit of exactly these items. */
    @POST("outfits/")
    suspend fun createCustomOutfit(@Header("Authorization") auth: String, @Body request: CustomOutfitRequest): BaseOutfit

    @GET("outfits/{id}/")
    suspend fun getOutfitDetail(@Header("Authorization") auth: String, @Path("id") outfitId: String): OutfitDetailResponse

    /** Notes, list membership (list uuids) and favourites (capsule ids). */
    @PATCH("outfits/{id}/")
    suspend fun updateOutfitDetail(@Header("Authorization") auth: String, @Path("id") outfitId: String, @Body request: OutfitDetailUpdateRequest): OutfitDetailResponse

    /** Hides a recommendation of the capsule for the day. */
    @POST("outfits/{id}/dismiss/")
    suspend fun dismissOutfit(@Header("Authorization") auth: String, @Path("id") outfitId: String, @Body request: DismissOutfitRequest)

    /** Logged (past) and scheduled (future) outfits, newest first. */
    @GET("outfits/history/")
    suspend fun getHistory(@Header("Authorization") auth: String): OutfitHistoryResponse

    /** Body photos may be empty. */
    @POST("outfits/history/")
    suspend fun logOutfit(@Header("Authorization") auth: String, @Body request: LogOutfitRequest): HistoryOutfitItem

    @PUT("outfits/history/{uuid}/")
    suspend fun updateLoggedOutfit(@Header("Authorization") auth: String, @Path("uuid") uuid: String, @Body request: LogOutfitRequest): HistoryOutfitItem

    /** Replaces the logged outfit with the outfit of these items. */
    @POST("outfits/history/{uuid}/customize/")
    suspend fun customizeLoggedOutfit(@Header("Authorization") auth: String, @Path("uuid") uuid: String, @Body request: CustomizeLoggedOutfitRequest): HistoryOutfitItem

    @DELETE("outfits/history/{uuid}/")
    suspend fun unlogOutfit(@Header("Authorization") auth: String, @Path("uuid") uuid: String)

    /** Favourites of the capsule. */
    @GET("outfits/favorites/")
    suspend fun getFavorites(@Header("Authorization") auth: String, @Query("capsule") capsuleId: String): List<BaseOutfit>

    @POST("outfits/favorites/")
    suspend fun favoriteOutfit(@Header("Authorization") auth: String, @Query("capsule") capsuleId: String, @Body request: FavoriteOutfitRequest)

    @DELETE("outfits/favorites/{id}/")
    suspend fun unfavoriteOutfit(@Header("Authorization") auth: String, @Path("id") outfitId: String, @Query("capsule") capsuleId: String)

    /** The user's outfit lists, by order. */
    @GET("outfits/lists/")
    suspend fun getOutfitLists(@Header("Authorization") auth: String): List<OutfitList>

    /** Body {"name"}. */
    @POST("outfits/lists/")
    suspend fun createOutfitList(@Header("Authorization") auth: String, @Body body: Map<String, String>): OutfitList

    /** Body {"name"}. */
    @PATCH("outfits/lists/{uuid}/")
    suspend fun renameOutfitList(@Header("Authorization") auth: String, @Path("uuid") uuid: String, @Body body: Map<String, String>): OutfitList

    @POST("outfits/lists/{uuid}/copy/")
    suspend fun copyOutfitList(@Header("Authorization") auth: String, @Path("uuid") uuid: String): OutfitList

    @DELETE("outfits/lists/{uuid}/")
    suspend fun deleteOutfitList(@Header("Authorization") auth: String, @Path("uuid") uuid: String)

    /** Answers the lists in the new order. */
    @POST("outfits/lists/reorder/")
    suspend fun reorderOutfitLists(@Header("Authorization") auth: String, @Body request: ReorderOutfitListsDTO): List<OutfitList>

    /** Puts the body's outfit where outfit id stands in the list. */
    @POST("outfits/lists/{uuid}/outfits/{id}/replace/")
    suspend fun replaceInList(@Header("Authorization") auth: String, @Path("uuid") uuid: String, @Path("id") outfitId: String, @Body request: ReplaceInListRequest): OutfitList

    // Style plan

    /** Every experience with its state; experienceId is StylePlanItem.id. */
    @GET("style-plan/")
    suspend fun getStylePlanExperiences(@Header("Authorization") auth: String): List<StylePlanExperience>

    // Shopping list

    @GET("shopping/")
    suspend fun getShoppingList(@Header("Authorization") auth: String): List<ShoppingItem>

    /** Body {"name"}. */
    @POST("shopping/")
    suspend fun createShoppingItem(@Header("Authorization") auth: String, @Body body: Map<String, String>): ShoppingItem

    @PUT("shopping/{id}/")
    suspend fun updateShoppingItem(@Header("Authorization") auth: String, @Path("id") id: Int, @Body item: ShoppingItemDTO): ShoppingItem

    @DELETE("shopping/{id}/")
    suspend fun deleteShoppingItem(@Header("Authorization") auth: String, @Path("id") id: Int)

    /** Sets completedAt; the linked item joins the closet and the given capsules. */
    @POST("shopping/{id}/complete/")
    suspend fun completeShoppingItem(@Header("Authorization") auth: String, @Path("id") id: Int, @Body request: CompleteShoppingItemDTO): ShoppingItem

    // Stylist and clients

    @GET("stylist/clients/")
    suspend fun getClients(@Header("Authorization") auth: String): ClientResponseDTO

    /** Body {"name", "email", "password"}: an account the stylist makes for the client. */
    @POST("stylist/clients/")
    suspend fun createClient(@Header("Authorization") auth: String, @Body body: Map<String, String>): Client

    /** Body {"name"}: an invite whose inviteUrl the stylist sends. */
    @POST("stylist/invites/")
    suspend fun inviteClient(@Header("Authorization") auth: String, @Body body: Map<String, String>): Client

    /** Body {"email", "message"}: emails the invite's link with the stylist's message to the client. */
    @POST("stylist/invites/{uuid}/email/")
    suspend fun sendInviteEmail(@Header("Authorization") auth: String, @Path("uuid") uuid: String, @Body body: Map<String, String>): Client

    /** Deletes a client or cancels an invite; uuid is Client.rootUuid. */
    @DELETE("stylist/clients/{uuid}/")
    suspend fun deleteClient(@Header("Authorization") auth: String, @Path("uuid") uuid: String)

    @GET("invites/{uuid}/")
    suspend fun getInviteDetails(@Header("Authorization") auth: String, @Path("uuid") uuid: String): Invite

    @POST("invites/{uuid}/accept/")
    suspend fun acceptInvite(@Header("Authorization") auth: String, @Path("uuid") uuid: String): AcceptInviteResponseDTO

    // Templates (public capsules)

    @GET("templates/")
    suspend fun getPublicCapsules(@Header("Authorization") auth: String): Paginated<PublicCapsule>

    @GET
    suspend fun getPublicCapsules(@Header("Authorization") auth: String, @Url url: String): Paginated<PublicCapsule>

    /** Copies the template into a new capsule of the user, its items into the closet. */
    @POST("templates/{slug}/clone/")
    suspend fun clonePublicCapsule(@Header("Authorization") auth: String, @Path("slug") slug: String): Capsule

    // News

    @GET("news/")
    suspend fun getNews(@Header("Authorization") auth: String): List<Post>

    // AI stylist (the replies stream through AIService)

    @GET("ai/usage/")
    suspend fun getUsage(@Header("Authorization") auth: String): AIUsage

    @GET("ai/conversations/")
    suspend fun getConversations(@Header("Authorization") auth: String): Paginated<AIConversationBase>

    @GET("ai/conversations/{id}/")
    suspend fun getConversation(@Header("Authorization") auth: String, @Path("id") id: Int): AIConversationDetail

    @DELETE("ai/conversations/{id}/")
    suspend fun deleteConversation(@Header("Authorization") auth: String, @Path("id") id: Int)

    // Item search (Typesense)

    @GET("search/params/")
    suspend fun fetchSearchParams(@Header("Authorization") auth: String): SearchParamsDTO

    companion object {
        /** Item ids as the bodies list them: [{"id": 12}, …]. */
        fun ids(ids: List<Int>?): List<Map<String, Int>> = ids?.map { id(it) } ?: listOf()

        fun id(id: Int): Map<String, Int> = mapOf("id" to id)

        /** The day of date in the device's time zone, as yyyy-MM-dd. */
        fun dateString(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }
}
