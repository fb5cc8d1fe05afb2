/*
 * Runs each backend call through request, which turns a thrown exception into an error Resource,
 * and after a successful call mirrors the result into the DAOs or into in-memory LiveData lists.
 * Two id LiveDatas, one for the acting user (a client while impersonating) and one for the
 * signed-in account, drive switchMap views over stored profiles, style plan experiences and the
 * shopping list, so posting a new id re-points their observers. startSession, logout and
 * userChanged move those ids. logout and userChanged also empty the favorites, outfit lists and
 * history caches, which are otherwise filled by the fetch calls and patched by later changes. Most
 * calls read auth, so they need a signed-in session.
 */
package com.calvenix.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.calvenix.data.AppState
import com.calvenix.data.BaseOutfit
import com.calvenix.data.Capsule
import com.calvenix.data.Client
import com.calvenix.data.ClientStatus
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.ImpersonatedUser
import com.calvenix.data.Invite
import com.calvenix.data.Item
import com.calvenix.data.LoggedPhoto
import com.calvenix.data.Outfit
import com.calvenix.data.Profile
import com.calvenix.data.PublicCapsule
import com.calvenix.data.ShoppingItem
import com.calvenix.data.StylePlanExperience
import com.calvenix.data.Stylist
import com.calvenix.data.source.local.ClosetDao
import com.calvenix.data.source.local.ProfileDao
import com.calvenix.data.source.local.StylistDao
import com.calvenix.data.source.remote.AcceptInviteResponseDTO
import com.calvenix.data.source.remote.AppInfoResponse
import com.calvenix.data.source.remote.BulkSaveLoveFactorDto
import com.calvenix.data.source.remote.BulkSavePriceDto
import com.calvenix.data.source.remote.ChangePasswordDTO
import com.calvenix.data.source.remote.ClientResponseDTO
import com.calvenix.data.source.remote.ClothesService
import com.calvenix.data.source.remote.CompleteShoppingItemDTO
import com.calvenix.data.source.remote.CurrentLocationResponseDTO
import com.calvenix.data.source.remote.CustomOutfitRequest
import com.calvenix.data.source.remote.CustomizeLoggedOutfitRequest
import com.calvenix.data.source.remote.DismissOutfitRequest
import com.calvenix.data.source.remote.EnableWeatherOverrideRequest
import com.calvenix.data.source.remote.FavoriteOutfitRequest
import com.calvenix.data.source.remote.GeocodeAddressRequest
import com.calvenix.data.source.remote.GeocodeAddressResponse
import com.calvenix.data.source.remote.Location
import com.calvenix.data.source.remote.LogOutfitRequest
import com.calvenix.data.source.remote.LoginResponse
import com.calvenix.data.source.remote.OneTimeTokenResponseDTO
import com.calvenix.data.source.remote.OutfitDetailResponse
import com.calvenix.data.source.remote.OutfitDetailUpdateRequest
import com.calvenix.data.source.remote.OutfitHistoryResponse
import com.calvenix.data.source.remote.OutfitList
import com.calvenix.data.source.remote.OutfitSearchResponse
import com.calvenix.data.source.remote.Paginated
import com.calvenix.data.source.remote.PhotoUploadResponse
import com.calvenix.data.source.remote.QuizResults
import com.calvenix.data.source.remote.RegisterResponse
import com.calvenix.data.source.remote.ReorderOutfitListsDTO
import com.calvenix.data.source.remote.ReplaceInListRequest
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.ResponseHandler
import com.calvenix.data.source.remote.SetUserLocationRequest
import com.calvenix.data.source.remote.ShoppingItemDTO
import com.calvenix.utils.Utils
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * The signed-in user's account, profile, outfits, lists, shopping list and clients. The LiveData
 * caches are shared by every view model; profile, style plan and shopping list follow
 * appState.userId, so they switch with the impersonated client.
 */
class UserRepository(
    val clothesApi: ClothesService,
    val closetRepo: ClosetRepository,
    val profileDao: ProfileDao,
    val stylistDao: StylistDao,
    val appState: AppState,
    val utils: Utils
) {
    /**
     * Used by every call through request: results become success Resources, and exceptions become
     * error Resources given the call's tag.
     */
    private val responseHandler = ResponseHandler()

    /**
     * Read through closetRepo on each access, so the closet and shopping list writes here land in
     * the DAO that ClosetRepository holds.
     */
    private val closetDao: ClosetDao
        get() = closetRepo.closetDao

    /**
     * Throws inside each call's try when nobody is signed in, so it comes back as an error.
     */
    private val auth: String
        get() = appState.authHeader!!

    /**
     * Seeded from appState when the repository is built, and posting a new id makes each switchMap
     * below query again. userChanged moves only _userId, so _loggedInUserId stays the signed-in
     * account during impersonation.
     */
    private val _userId = MutableLiveData(appState.userId)
    private val _loggedInUserId = MutableLiveData(appState.loggedInUserId)

    /**
     * profileDao.get emits null while no row is stored; nonNull drops those values, so observers
     * only ever receive stored profiles.
     */
    private val _profile: LiveData<Profile> = _userId.switchMap { profileDao.get(it).nonNull() }
    private val _loggedInUserProfile: LiveData<Profile> = _loggedInUserId.switchMap { profileDao.get(it).nonNull() }
    /**
     * These two views are not filtered by nonNull, so they pass on whatever the DAO emits for the
     * current user id.
     */
    private val _stylePlanExperiences = _userId.switchMap { profileDao.getStylePlanExperiences(it) }
    private val _shoppingList = _userId.switchMap { closetDao.getShoppingList(it) }

    private val _customerInfo = MutableLiveData<CustomerInfo>()
    /**
     * Starts from the impersonated user kept in appState, so an ongoing impersonation shows at
     * once; otherwise it has no value until set.
     */
    private val _impersonatedUser: MutableLiveData<ImpersonatedUser> =
        appState.impersonatedUser?.let { MutableLiveData(it) } ?: MutableLiveData()
    /**
     * In-memory only: these start without a value, are filled by the fetch calls, and are patched
     * by the changing calls after the server succeeds.
     */
    private val _favorites = MutableLiveData<List<BaseOutfit>>()
    private val _outfitLists = MutableLiveData<List<OutfitList>>()
    private val _history = MutableLiveData<List<HistoryOutfitItem>>()
    private val _clientResponse = MutableLiveData<ClientResponseDTO>()

    /**
     * The day the outfits tab shows; unset means today.
     */
    val selectedUserOutfitDate = MutableLiveData<Date>()

    /**
     * RevenueCat reports the subscription here; until it does, the user counts as unsubscribed.
     */
    val customerInfoListener = UpdatedCustomerInfoListener { customerInfo ->
        _customerInfo.postValue(customerInfo)
    }

    /**
     * Any Exception thrown in call becomes an error Resource tagged with tag, including the one
     * auth throws when nobody is signed in. Cache updates written after the server call inside a
     * block therefore run only when that call returned normally.
     */
    private suspend fun <T : Any> request(tag: String, call: suspend () -> T): Resource<T> {
        return try {
            responseHandler.handleSuccess(call())
        } catch (e: Exception) {
            responseHandler.handleException(e, tag)
        }
    }

    // Observers

    fun observeProfile(): LiveData<Profile> = _profile

    fun observeLoggedInUserProfile(): LiveData<Profile> = _loggedInUserProfile

    fun observeCustomerInfo(): LiveData<CustomerInfo> = _customerInfo

    fun observeImpersonatedUser(): LiveData<ImpersonatedUser> = _impersonatedUser

    fun observeStylePlanExperiences(): LiveData<List<StylePlanExperience>> = _stylePlanExperiences

    fun observeShoppingList(): LiveData<List<ShoppingItem>> = _shoppingList

    fun observeFavorites(): LiveData<List<BaseOutfit>> = _favorites

    fun observeOutfitLists(): LiveData<List<OutfitList>> = _outfitLists

    fun observeHistory(): LiveData<List<HistoryOutfitItem>> = _history

    fun observeClientResponse(): LiveData<ClientResponseDTO> = _clientResponse

    fun observeFullClientList(): LiveData<List<Client>> = stylistDao.getAllClients()

    /**
     * The status goes to the DAO as the constant's name, active, the same text the ClientStatus
     * values use.
     */
    fun observeClientList(): LiveData<List<Client>> = stylistDao.getClientsWithStatus(ClientStatus.active.toString())

    fun observeInviteList(): LiveData<List<Client>> = stylistDao.getClientsWithoutStatus(ClientStatus.active.toString())

    // Account and authentication

    suspend fun login(email: String, password: String): Resource<LoginResponse> = request("login") {
        // startSession runs only once the server has accepted the credentials. An exception inside
        // it, such as a profile uuid that UUID.fromString rejects, turns the whole login into an
        // error.
        clothesApi.login(mapOf("email" to email, "password" to password)).also { startSession(it.token, it.profile) }
    }

    suspend fun createAccount(email: String, password: String): Resource<RegisterResponse> = request("createAccount") {
        // A new account is signed in right away with the token and profile the server returns, as
        // in login.
        clothesApi.register(mapOf("email" to email, "password" to password)).also { startSession(it.token, it.profile) }
    }

    /**
     * service is "google-oauth2", "facebook" or "apple-id".
     */
    suspend fun socialLogin(service: String, token: String): Resource<LoginResponse> = request("socialLogin") {
        clothesApi.socialLogin(service, mapOf("token" to token)).also { startSession(it.token, it.profile) }
    }

    suspend fun resetPassword(email: String): Resource<Unit> = request("resetPassword") {
        clothesApi.resetPassword(mapOf("email" to email))
        // Unit is returned explicitly so the block's value is Unit whatever resetPassword returns.
        Unit
    }

    suspend fun changePassword(password: String): Resource<Unit> = request("changePassword") {
        clothesApi.changePassword(auth, ChangePasswordDTO(password))
    }

    suspend fun deleteAccount(): Resource<Unit> = request("deleteAccount") {
        clothesApi.deleteAccount(auth)
        // Local data is cleared only after the server has deleted the account; if deleteAccount
        // throws, the session and stored data stay.
        logout()
    }

    /**
     * Forgets the session and everything stored for it.
     */
    suspend fun logout() {
        // appState is cleared first so that the ids posted at the end carry its signed-out values.
        appState.logout()
        profileDao.logout()
        stylistDao.truncateClientsTable()
        closetRepo.clear()
        // Caches are set to empty lists rather than left as they were, so observers see nothing of
        // the previous user.
        _favorites.postValue(listOf())
        _outfitLists.postValue(listOf())
        _history.postValue(listOf())
        _impersonatedUser.postValue(null)
        // Posting the ids last re-points the profile, style plan and shopping list views at the
        // signed-out ids from appState.
        _userId.postValue(appState.userId)
        _loggedInUserId.postValue(appState.loggedInUserId)
    }

    /**
     * Used by login, createAccount and socialLogin once the server has returned a token and a
     * profile.
     */
    private suspend fun startSession(token: String, profile: Profile) {
        // Any earlier session in appState is cleared before the new token, id and uuid are stored.
        appState.logout()
        appState.login(token, profile.id, UUID.fromString(profile.uuid))
        // Stored before the ids are posted, so the profile views switched to this id can find its
        // row.
        saveProfile(profile)
        // Both ids point at the new account and impersonation is dropped, so every user-bound view
        // follows the new user.
        _impersonatedUser.postValue(null)
        _userId.postValue(profile.id)
        _loggedInUserId.postValue(profile.id)
        closetRepo.refreshLiveData()
        // The closet and the style plan load with the session; a failure leaves them to the
        // screens' own refreshes.
        refreshCloset()
        refreshStylePlanExperiences()
    }

    suspend fun fetchAppInfo(): Resource<AppInfoResponse> = request("fetchAppInfo") {
        clothesApi.getAppInfo()
    }

    suspend fun createOneTimeToken(): Resource<OneTimeTokenResponseDTO> = request("createOneTimeToken") {
        clothesApi.createOneTimeToken(auth)
    }

    // Profile

    /**
     * The selected capsule is kept on the device only, so a profile from the server keeps the
     * stored one (the closet at first).
     */
    private suspend fun saveProfile(profile: Profile): Profile {
        // Example: if profile 7 had capsule X selected on this device, a server copy of profile 7
        // is stored with X. A profile never stored before gets Capsule.CLOSET.
        profile.selectedCapsuleId = profileDao.getSelectedCapsuleId(profile.id) ?: Capsule.CLOSET
        profileDao.insert(profile)
        return profile
    }

    /**
     * The stored profile of the signed-in user, else the server's.
     */
    suspend fun getLoggedInUserProfile(): Profile {
        // Reads the signed-in account, not an impersonated client. It isn't wrapped in request, so
        // a failing server call throws to the caller. A stored row wins even if it is older than
        // the server's copy.
        return profileDao.getForUpdate(appState.loggedInUserId)
            ?: saveProfile(clothesApi.getLoggedInUserProfile(auth))
    }

    /**
     * The profile of appState.userId (the client while impersonating).
     */
    suspend fun refreshProfile(): Resource<Profile> = request("refreshProfile") {
        saveProfile(clothesApi.getProfile(auth))
    }

    /**
     * Keys are Profile.Keys: name, temperature, wardrobe, photo.
     */
    suspend fun updateProfile(attributes: Map<String, Any>): Resource<Profile> = request("updateProfile") {
        // Each server reply replaces the stored profile through saveProfile, which re-applies the
        // capsule selected on the device.
        saveProfile(clothesApi.updateProfile(auth, attributes))
    }

    suspend fun updateProfile(profile: Profile): Resource<Profile> = request("updateProfile") {
        saveProfile(clothesApi.updateProfile(auth, profile))
    }

    suspend fun uploadProfilePhoto(path: String): Resource<Profile> = request("uploadProfilePhoto") {
        // photoPart labels the upload by file extension, and the returned profile is stored like
        // any other.
        saveProfile(clothesApi.uploadProfilePhoto(auth, photoPart(path)))
    }

    suspend fun getMyStylist(): Resource<Stylist> = request("getMyStylist") {
        clothesApi.getMyStylist(auth)
    }

    suspend fun removeMyStylist(): Resource<Unit> = request("removeMyStylist") {
        clothesApi.removeMyStylist(auth)
        // hasStylists is cleared on the signed-in account's stored profile, and only after the
        // server call succeeded.
        profileDao.updateHasStylists(appState.loggedInUserId, false)
    }

    suspend fun getQuizResults(): Resource<QuizResults> = request("getQuizResults") {
        clothesApi.getQuizResults(auth)
    }

    // Location and weather

    suspend fun getCurrentWeather(): Resource<CurrentLocationResponseDTO> = request("getCurrentWeather") {
        clothesApi.getCurrentWeather(auth)
    }

    suspend fun geocodeAddress(address: String): Resource<GeocodeAddressResponse> = request("geocodeAddress") {
        clothesApi.geocodeAddress(auth, GeocodeAddressRequest(address))
    }

    suspend fun updateLocation(location: Location): Resource<Unit> = request("updateLocation") {
        // Location and weather calls store nothing locally; each reply goes straight back to the
        // caller.
        clothesApi.updateLocation(auth, SetUserLocationRequest(location))
    }

    suspend fun enableWeatherOverride(low: Int, high: Int): Resource<Unit> = request("enableWeatherOverride") {
        clothesApi.enableWeatherOverride(auth, EnableWeatherOverrideRequest(lowF = low, highF = high))
    }

    suspend fun disableWeatherOverride(): Resource<Unit> = request("disableWeatherOverride") {
        clothesApi.disableWeatherOverride(auth)
    }

    // Closet and style plan

    /**
     * Replaces the stored closet (items, capsules, storage) with the server's.
     */
    suspend fun refreshCloset(): Resource<Unit> = request("refreshCloset") {
        // Stored under appState.userId, so while impersonating, the client's closet is written
        // under the client's id. refreshLiveData then runs so closetRepo's views pick up the new
        // rows.
        closetDao.insertCloset(appState.userId, clothesApi.getCloset(auth))
        closetRepo.refreshLiveData()
    }

    suspend fun setSelectedCapsule(capsule: Capsule) {
        // Stored on the device only and never sent to the server, which is why saveProfile carries
        // it over onto fresh profiles.
        profileDao.updateSelectedCapsuleId(appState.userId, capsule.id)
    }

    suspend fun getItemsWithoutLoveFactorSet(max: Int): Resource<List<Item>> = request("getItemsWithoutLoveFactorSet") {
        clothesApi.getItemsWithoutLoveFactorSet(auth, max)
    }

    suspend fun batchUpdateLoveFactor(updates: List<BulkSaveLoveFactorDto>): Resource<Unit> = request("batchUpdateLoveFactor") {
        // The stored items are patched only after the server accepted the batch, so a failed
        // request leaves the local closet as it was.
        clothesApi.batchUpdateLoveFactor(auth, updates)
        closetDao.bulkUpdateItemLoveFactor(appState.userId, updates)
    }

    suspend fun batchUpdatePrice(updates: List<BulkSavePriceDto>): Resource<Unit> = request("batchUpdatePrice") {
        clothesApi.batchUpdatePrice(auth, updates)
        closetDao.bulkUpdatePrice(appState.userId, updates)
    }

    suspend fun refreshStylePlanExperiences(): Resource<List<StylePlanExperience>> = request("refreshStylePlanExperiences") {
        // The id is read once before the call, so every experience is tagged with the user it was
        // fetched for, even if impersonation changes while waiting.
        val userId = appState.userId
        clothesApi.getStylePlanExperiences(auth).onEach { experience ->
            experience.userId = userId
            // Experiences are inserted one at a time, and no older rows are removed here.
            profileDao.inserStylePlanExperience(experience)
        }
    }

    // Photos

    private fun photoPart(path: String): MultipartBody.Part {
        val file = File(path.removePrefix("file://"))
        // The extension test ignores case, so a.PNG goes as image/png. Any other extension, or
        // none, is labeled image/jpeg.
        val type = if (file.extension.equals("png", true)) "image/png" else "image/jpeg"
        // The form field is named photo and carries the file's own name.
        return MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody(type.toMediaType()))
    }

    suspend fun uploadPhoto(path: String): Resource<PhotoUploadResponse> = request("uploadPhoto") {
        clothesApi.uploadPhoto(auth, photoPart(path))
    }

    /**
     * Writes the cut-out PNG to resultPath.
     */
    suspend fun removeImageBackgroundFromLocalImage(localPath: String, resultPath: String): Resource<Unit> =
        request("removeImageBackgroundFromLocalImage") {
            // use closes the response body after its bytes are copied, and outputStream creates
            // resultPath or overwrites what is already there.
            clothesApi.removeImageBackground(auth, photoPart(localPath)).use { body ->
                File(resultPath).outputStream().use { body.byteStream().copyTo(it) }
            }
            Unit
        }

    suspend fun removeImageBackgroundFromExistingUrl(url: String, resultPath: String): Resource<Unit> =
        request("removeImageBackgroundFromExistingUrl") {
            // Same as above, except that the request carries the image's url instead of an
            // uploaded file.
            clothesApi.removeImageBackgroundFromUrl(auth, mapOf("url" to url)).use { body ->
                File(resultPath).outputStream().use { body.byteStream().copyTo(it) }
            }
            Unit
        }

    // Outfits

    suspend fun searchOutfits(capsuleId: String, itemIds: List<Int>): Resource<OutfitSearchResponse> = request("searchOutfits") {
        clothesApi.searchOutfits(auth, capsuleId, itemIds)
    }

    /**
     * The next page of a search, by its URL.
     */
    suspend fun searchOutfits(url: String): Resource<OutfitSearchResponse> = request("searchOutfits_url") {
        clothesApi.searchOutfits(auth, url)
    }

    suspend fun createCustomOutfit(
        primaryTopId: Int?,
        secondaryTopId: Int?,
        primaryBottomId: Int?,
        shoesId: Int?,
        accessoryIds: List<Int>?
    ): Resource<BaseOutfit> = request("createCustomOutfit") {
        // Null ids leave their slots empty in the request. The new outfit is returned but not
        // cached here.
        clothesApi.createCustomOutfit(auth, CustomOutfitRequest(primaryTopId, secondaryTopId, primaryBottomId, shoesId, accessoryIds))
    }

    suspend fun getOutfitDetail(outfitId: String): Resource<OutfitDetailResponse> = request("getOutfitDetail") {
        clothesApi.getOutfitDetail(auth, outfitId)
    }

    suspend fun updateOutfitDetail(outfitId: String, update: OutfitDetailUpdateRequest): Resource<OutfitDetailResponse> =
        request("updateOutfitDetail") {
            clothesApi.updateOutfitDetail(auth, outfitId, update)
        }

    suspend fun dismissOutfit(outfit: Outfit, capsuleId: String): Resource<Unit> = request("dismissOutfit") {
        clothesApi.dismissOutfit(auth, outfit.id, DismissOutfitRequest(Date(), capsuleId))
    }

    suspend fun fetchHistory(): Resource<OutfitHistoryResponse> = request("fetchHistory") {
        // The response's combined list replaces the whole cached history.
        clothesApi.getHistory(auth).also { _history.postValue(it.combined) }
    }

    suspend fun logOutfit(outfit: Outfit, date: Date, capsuleId: String): Resource<HistoryOutfitItem> = request("logOutfit") {
        // A new log carries an empty photo list; updateLoggedOutfit is the call here that sends
        // photos.
        clothesApi.logOutfit(auth, LogOutfitRequest(outfit.id, date, capsuleId, listOf())).also {
            // The counter rises only after the server accepted the log, and unlogOutfit doesn't
            // lower it.
            appState.loggedCount = appState.loggedCount + 1
            putHistoryItem(it)
        }
    }

    suspend fun updateLoggedOutfit(
        uuid: String,
        outfit: Outfit,
        logged: Date,
        capsuleId: String,
        photos: List<LoggedPhoto>
    ): Resource<HistoryOutfitItem> = request("updateLoggedOutfit") {
        clothesApi.updateLoggedOutfit(auth, uuid, LogOutfitRequest(outfit.id, logged, capsuleId, photos)).also { putHistoryItem(it) }
    }

    suspend fun customizeLoggedOutfit(
        uuid: String,
        primaryTopId: Int?,
        secondaryTopId: Int?,
        primaryBottomId: Int?,
        shoesId: Int?,
        accessoryIds: List<Int>
    ): Resource<HistoryOutfitItem> = request("customizeLoggedOutfit") {
        val request = CustomizeLoggedOutfitRequest(primaryTopId, secondaryTopId, primaryBottomId, shoesId, accessoryIds)
        clothesApi.customizeLoggedOutfit(auth, uuid, request).also { putHistoryItem(it) }
    }

    suspend fun unlogOutfit(historyItem: HistoryOutfitItem): Resource<HistoryOutfitItem> = request("unlogOutfit") {
        clothesApi.unlogOutfit(auth, historyItem.uuid)
        // Matched by uuid, so every cached entry with that uuid is removed even if it differs in
        // other fields. The passed item is returned, not the server's reply.
        _history.postValue((_history.value ?: listOf()).filter { it.uuid != historyItem.uuid })
        historyItem
    }

    /**
     * Puts the item in place of the one with its uuid, or first.
     */
    private fun putHistoryItem(item: HistoryOutfitItem) {
        val history = _history.value ?: listOf()
        // Example: with [A, B] cached, a new entry C gives [C, A, B], while an entry equal to B
        // gives [A, B] with the new B in place.
        _history.postValue(if (history.contains(item)) history.map { if (it == item) item else it } else listOf(item) + history)
    }

    // Favourites and outfit lists

    suspend fun fetchFavorites(capsuleId: String): Resource<List<BaseOutfit>> = request("fetchFavorites") {
        clothesApi.getFavorites(auth, capsuleId).also { _favorites.postValue(it) }
    }

    suspend fun favoriteOutfit(outfit: Outfit, capsuleId: String): Resource<Unit> = request("favoriteOutfit") {
        clothesApi.favoriteOutfit(auth, capsuleId, FavoriteOutfitRequest(outfit.id))
        val favorites = _favorites.value ?: listOf()
        // The outfit is added first, and only when no cached favorite has the same id, so
        // favoriting twice keeps one copy. BaseOutfit.from converts any kind of Outfit.
        if (favorites.none { it.id == outfit.id }) _favorites.postValue(listOf(BaseOutfit.from(outfit)) + favorites)
    }

    suspend fun unfavoriteOutfit(outfit: Outfit, capsuleId: String): Resource<Unit> = request("unfavoriteOutfit") {
        clothesApi.unfavoriteOutfit(auth, outfit.id, capsuleId)
        _favorites.postValue((_favorites.value ?: listOf()).filter { it.id != outfit.id })
    }

    suspend fun fetchOutfitLists(): Resource<List<OutfitList>> = request("fetchOutfitLists") {
        clothesApi.getOutfitLists(auth).also { _outfitLists.postValue(it) }
    }

    suspend fun createOutfitList(name: String): Resource<OutfitList> = request("createOutfitList") {
        // putOutfitList appends the new list unless an equal one is already cached.
        clothesApi.createOutfitList(auth, mapOf("name" to name)).also { putOutfitList(it) }
    }

    suspend fun renameOutfitList(list: OutfitList, name: String): Resource<OutfitList> = request("renameOutfitList") {
        clothesApi.renameOutfitList(auth, list.uuid, mapOf("name" to name)).also { putOutfitList(it) }
    }

    suspend fun copyOutfitList(list: OutfitList): Resource<OutfitList> = request("copyOutfitList") {
        clothesApi.copyOutfitList(auth, list.uuid).also { putOutfitList(it) }
    }

    suspend fun deleteOutfitList(list: OutfitList): Resource<OutfitList> = request("deleteOutfitList") {
        clothesApi.deleteOutfitList(auth, list.uuid)
        // Removed by equality with the passed list, whereas unfavoriteOutfit matches by id.
        _outfitLists.postValue((_outfitLists.value ?: listOf()).filter { it != list })
        list
    }

    /**
     * order holds the lists' uuids.
     */
    suspend fun reorderOutfitLists(order: List<String>): Resource<List<OutfitList>> = request("reorderOutfitLists") {
        // The server's reordered lists replace the cache wholesale, so the local order matches the
        // response.
        clothesApi.reorderOutfitLists(auth, ReorderOutfitListsDTO(order)).also { _outfitLists.postValue(it) }
    }

    suspend fun replaceInList(list: OutfitList, oldOutfitId: String, newOutfitId: String): Resource<OutfitList> =
        request("replaceInList") {
            clothesApi.replaceInList(auth, list.uuid, oldOutfitId, ReplaceInListRequest(newOutfitId)).also { putOutfitList(it) }
        }

    /**
     * Replaces the list with its uuid, or adds it last.
     */
    private fun putOutfitList(list: OutfitList) {
        val lists = _outfitLists.value ?: listOf()
        // Example: with [L1, L2] cached, a new L3 gives [L1, L2, L3], while a renamed list equal
        // to L1 gives [renamed L1, L2].
        _outfitLists.postValue(if (lists.contains(list)) lists.map { if (it == list) list else it } else lists + list)
    }

    // Shopping list

    suspend fun fetchShoppingList(): Resource<List<ShoppingItem>> = request("fetchShoppingList") {
        // The id is captured once, so the rows are tagged and the table is cleared for the same
        // user even if impersonation changes while waiting.
        val userId = appState.userId
        clothesApi.getShoppingList(auth).onEach { it.userId = userId }.also {
            // The user's table is emptied only after the server answered, so a failed fetch keeps
            // the old list.
            closetDao.truncateShoppingListTable(userId)
            closetDao.insertShoppingItems(it)
        }
    }

    suspend fun createShoppingItem(name: String): Resource<ShoppingItem> = request("createShoppingItem") {
        clothesApi.createShoppingItem(auth, mapOf("name" to name)).also {
            // Tagged with the acting user so that the shopping list view for that id includes it.
            it.userId = appState.userId
            closetDao.insertShoppingItem(it)
        }
    }

    /**
     * itemId, when set, links the closet item the user picked instead of the current one.
     */
    suspend fun updateShoppingItem(item: ShoppingItem, itemId: Int?): Resource<ShoppingItem> = request("updateShoppingItem") {
        val dto = ShoppingItemDTO.fromShoppingItem(item)
        // A null itemId keeps the link that fromShoppingItem copied from item; a picked id is
        // widened to Long for the DTO.
        if (itemId != null) dto.itemId = itemId.toLong()
        clothesApi.updateShoppingItem(auth, item.id, dto).also {
            it.userId = appState.userId
            closetDao.updateShoppingItem(it)
        }
    }

    suspend fun deleteShoppingItem(item: ShoppingItem): Resource<Unit> = request("deleteShoppingItem") {
        clothesApi.deleteShoppingItem(auth, item.id)
        // Deleted from the device only after the server accepted the delete.
        closetDao.deleteShoppingItem(item)
    }

    /**
     * capsuleIds are the capsules besides the closet that the bought item joins.
     */
    suspend fun completeShoppingItem(item: ShoppingItem, capsuleIds: List<String>): Resource<ShoppingItem> =
        request("completeShoppingItem") {
            // The linked closet item's id goes along, or null when none is linked, and the DAO
            // also receives the capsuleIds.
            clothesApi.completeShoppingItem(auth, item.id, CompleteShoppingItemDTO(capsuleIds, item.item?.id)).also {
                closetDao.completeShoppingItem(appState.userId, it, capsuleIds)
            }
        }

    // Stylist and clients

    suspend fun fetchClients(): Resource<ClientResponseDTO> = request("fetchClients") {
        clothesApi.getClients(auth).also {
            // The stored clients are replaced by the response's, and the whole response is posted
            // for observeClientResponse.
            stylistDao.replaceClients(it.clients)
            _clientResponse.postValue(it)
        }
    }

    suspend fun createClient(name: String, email: String, password: String): Resource<Client> = request("createClient") {
        // fetchClients runs inside also and its Resource is dropped, so a failed reload still
        // returns the created client.
        clothesApi.createClient(auth, mapOf("name" to name, "email" to email, "password" to password)).also { fetchClients() }
    }

    suspend fun inviteClient(name: String): Resource<Client> = request("inviteClient") {
        clothesApi.inviteClient(auth, mapOf("name" to name)).also { fetchClients() }
    }

    suspend fun sendInviteEmail(client: Client, email: String, message: String): Resource<Client> = request("sendInviteEmail") {
        clothesApi.sendInviteEmail(auth, client.rootUuid, mapOf("email" to email, "message" to message)).also { fetchClients() }
    }

    suspend fun deleteClient(client: Client): Resource<Unit> = request("deleteClient") {
        // The server is addressed by rootUuid, while impersonation is compared by uuid below.
        clothesApi.deleteClient(auth, client.rootUuid)
        stylistDao.deleteClient(client)
        // Deleting the client being impersonated returns the app to the stylist's own data before
        // the list reloads.
        if (appState.impersonatedUser?.uuid == client.uuid) clearImpersonatedUser()
        fetchClients()
        Unit
    }

    suspend fun getInviteDetails(uuid: String): Resource<Invite> = request("getInviteDetails") {
        clothesApi.getInviteDetails(auth, uuid)
    }

    suspend fun acceptInvite(uuid: String): Resource<AcceptInviteResponseDTO> = request("acceptInvite") {
        // hasStylists is set on the signed-in account once the invite is accepted, whoever is
        // being impersonated.
        clothesApi.acceptInvite(auth, uuid).also { profileDao.updateHasStylists(appState.loggedInUserId, true) }
    }

    suspend fun setImpersonatedUser(user: ImpersonatedUser) {
        // appState is written first because userChanged reads appState.userId and
        // appState.impersonatedUser.
        appState.impersonatedUser = user
        userChanged()
    }

    suspend fun clearImpersonatedUser() {
        appState.impersonatedUser = null
        userChanged()
    }

    /**
     * The user-bound caches switch to appState.userId, and that user's data loads.
     */
    private suspend fun userChanged() {
        // Caches are emptied before the new id is posted, so no screen pairs the previous user's
        // favorites, lists or history with the new profile.
        _impersonatedUser.postValue(appState.impersonatedUser)
        _favorites.postValue(listOf())
        _outfitLists.postValue(listOf())
        _history.postValue(listOf())
        _userId.postValue(appState.userId)
        closetRepo.refreshLiveData()
        // The three refreshes run one after another. Each failure stays in its own Resource, which
        // is dropped here.
        refreshProfile()
        refreshCloset()
        refreshStylePlanExperiences()
    }

    // Templates

    suspend fun getPublicCapsules(nextUrl: String?): Resource<Paginated<PublicCapsule>> = request("getPublicCapsules") {
        // A null nextUrl asks for the first page; otherwise the given URL is fetched as is.
        if (nextUrl == null) clothesApi.getPublicCapsules(auth) else clothesApi.getPublicCapsules(auth, nextUrl)
    }

    /**
     * The copy becomes a capsule of the user; the closet is then reloaded to hold it.
     */
    suspend fun clonePublicCapsule(slug: String): Resource<Unit> = request("clonePublicCapsule") {
        clothesApi.clonePublicCapsule(auth, slug)
        // refreshCloset's Resource is dropped, so the clone reports success even if the reload
        // fails.
        refreshCloset()
        Unit
    }

    /**
     * Passes on only non-null values (a row that is not stored yet reads as null).
     */
    private fun <T> LiveData<T?>.nonNull(): LiveData<T> {
        // The source's callback runs on the main thread, so setValue is used. Example: a source
        // emitting null, P1, null, P2 delivers P1 and then P2, and until the first non-null value
        // observers get nothing.
        val result = MediatorLiveData<T>()
        result.addSource(this) { if (it != null) result.value = it }
        return result
    }
}
