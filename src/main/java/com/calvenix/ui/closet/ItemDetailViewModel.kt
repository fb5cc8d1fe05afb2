/*
 * Holds the state and server calls behind an item detail screen and a wizard that builds a custom
 * item. An Item is loaded, edited in place through its style attributes and saved: assigning item
 * strips "denim_" from color values for editing, and updateDenimColors maps colors back to their
 * denim equivalents before saving or creating. Most network actions run on the IO dispatcher and
 * report through their own SingleLiveEvent of Resource, skipping a new request while the last one
 * is still loading. The wizard moves through CustomItemSteps via setCustomItemType and
 * customItemGoBack, fills item in initCustomItem and sends it in createCustomItem. Outfit search
 * pages are merged into searchResults by loadMoreResults.
 */
package com.calvenix.ui.closet

import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.R
import com.calvenix.data.AppState
import com.calvenix.data.Closet
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.Item
import com.calvenix.data.Outfit
import com.calvenix.data.Profile
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.local.ItemStyleData
import com.calvenix.data.source.remote.OutfitSearchResponse
import com.calvenix.data.source.remote.PhotoUploadResponse
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.SingleLiveEvent
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.utils.Utils
import com.calvenix.utils.readInstanceProperty
import com.calvenix.utils.writeInstanceProperty
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * userRepository and utils are plain constructor parameters here, so the methods below reach them
 * through BaseViewModel's members.
 */
open class ItemDetailViewModel(
    val closetRepository: ClosetRepository,
    userRepository: UserRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {

    /**
     * Declares no members, so delegate carries no callbacks in this class.
     */
    interface Delegate {

    }

    var delegate: Delegate? = null
    /**
     * Several methods read profile.value!!.wardrobe!!, so they need profile to have emitted a
     * value with a wardrobe before they run.
     */
    var closet: LiveData<Closet> = closetRepository.observeCloset()
    var profile: LiveData<Profile> = userRepository.observeProfile()

    /**
     * Both formatters are built on first use; convertPrice parses with the default locale and
     * formats with the US one.
     */
    private val defaultLocaleNumberFormatter: NumberFormat by lazy { NumberFormat.getNumberInstance() }
    val usLocaleNumberFormatter: NumberFormat by lazy { NumberFormat.getNumberInstance(Locale.US) }

    private val _capsuleContainership = MutableLiveData<List<String>>()
    /**
     * Exposes the same object as _capsuleContainership, so writes through either name change the
     * list that updateItemDetails sends as capsule ids.
     */
    var capsuleContainership: MutableLiveData<List<String>> = _capsuleContainership
    var moreAttributesShown = false
    /**
     * Each assignment clears itemDetailsAreDirty; a non-null item also has its color values
     * cleaned of the denim prefix first.
     */
    var item: Item? = null
        set(value) {
            field = value
            if (value != null) {
                cleanDenimColors(value)
            }
            itemDetailsAreDirty = false
        }

    /**
     * Builds a new list so LiveData observers get a new value; duplicates are not checked, so
     * adding "c1" twice yields ["c1", "c1"]. Assigning value needs the main thread.
     */
    fun addItemToCapsule(capsuleId: String) {
        val newItems = mutableListOf<String>()
        newItems.addAll(_capsuleContainership.value ?: emptyList())
        newItems.add(capsuleId)
        _capsuleContainership.value = newItems
        itemDetailsAreDirty = true
    }

    /**
     * Removes only the first matching id; an absent id leaves the list's contents unchanged but
     * still marks the details dirty.
     */
    fun removeItemFromCapsule(capsuleId: String) {
        val newItems = mutableListOf<String>()
        newItems.addAll(_capsuleContainership.value ?: emptyList())
        newItems.remove(capsuleId)
        _capsuleContainership.value = newItems
        itemDetailsAreDirty = true
    }

    var moveToStorageResponse = SingleLiveEvent<Resource<Item>>()
    private var moveToStorageJob: Job? = null
    /**
     * Ignores calls while a request is loading or its job is active; success carries the item
     * passed in, not data from the repository.
     */
    fun moveToStorage(item : Item) {
        if (moveToStorageResponse.isLoading() || moveToStorageJob?.isActive == true) return
        moveToStorageJob = viewModelScope.launch(Dispatchers.IO) {
            moveToStorageResponse.setLoading()
            val response = closetRepository.moveToStorage(item)
            if (response.isError()) {
                moveToStorageResponse.setError(response.message)
            } else {
                moveToStorageResponse.postSuccess(item)
            }
        }
    }

    var deleteItemResponse = SingleLiveEvent<Resource<Item>>()
    private var deleteItemJob: Job? = null
    /**
     * Same guard as moveToStorage; success reports the argument item, since the repository
     * result's data is not used.
     */
    fun deletePermanently(item : Item) {
        if (deleteItemResponse.isLoading() || deleteItemJob?.isActive == true) return
        deleteItemJob = viewModelScope.launch(Dispatchers.IO) {
            deleteItemResponse.setLoading()
            val response = closetRepository.deleteItem(item)
            if (response.isError()) {
                deleteItemResponse.setError(response.message)
            } else {
                deleteItemResponse.postSuccess(item)
            }
        }
    }

    /**
     * Every assignment notifies data binding through BR.itemDetailsAreDirty, even when the value
     * does not change.
     */
    @Bindable var itemDetailsAreDirty = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemDetailsAreDirty)
        }

    var getItemDetailsResponse = SingleLiveEvent<Resource<Item>>()
    /**
     * Guards only on the loading state and keeps no job. On success the item setter strips denim
     * prefixes from the loaded item before it is posted.
     */
    fun getItemDetails(item: Item) {
        if (getItemDetailsResponse.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            getItemDetailsResponse.setLoading()
            val response = closetRepository.getItemDetails(item.id)
            if (response.isError()) {
                getItemDetailsResponse.setError(response.message)
            } else {
                itemDetailsAreDirty = false
                this@ItemDetailViewModel.item = response.data!!
                getItemDetailsResponse.postSuccess(this@ItemDetailViewModel.item!!)
            }
        }
    }

    /**
     * Success carries whatever Triple the repository's updateItemDetails returns as its data.
     */
    var updateItemDetailsResponse = SingleLiveEvent<Resource<Triple<Item, Int, Int?>>>()
    private var updateItemDetailsJob: Job? = null
    fun updateItemDetails(item: Item) {
        if (updateItemDetailsResponse.isLoading() || updateItemDetailsJob?.isActive == true) return
        updateItemDetailsJob = viewModelScope.launch(Dispatchers.IO) {
            updateItemDetailsResponse.setLoading()
            // Rewrites item.style in place before sending, so after this call the local item holds
            // denim-equivalent colors rather than the cleaned ones.
            updateDenimColors(item)
            // A copy of the current capsule ids, or null when capsuleContainership was never given
            // a value.
            val capsuleIds = capsuleContainership.value?.toList()
            val response = closetRepository.updateItemDetails(item, capsuleIds)

            if (response.isError()) {
                updateItemDetailsResponse.setError(response.message)
            } else {
                updateItemDetailsResponse.postSuccess(response.data!!)
            }
        }
    }

    /**
     * For each color-type attribute in styleData, removes "denim_" from the matching style
     * property, found by attribute key: "denim_blue" becomes "blue". replace drops every
     * occurrence, not only a leading one. A null single value stays null, while multi-selection
     * properties must hold a non-null list for the cast.
     */
    fun cleanDenimColors(item: Item) {
        val data = item.style ?: return

        val colorAttributes = utils.styleData.attributes.filter {
            it.value.type == "color"
        }

        val singleSelectionAttributes = colorAttributes.filter {
            it.value.isSingleSelection
        }

        singleSelectionAttributes.forEach {
            data.writeInstanceProperty(it.key, (data.readInstanceProperty(it.key) as String?)?.replace("denim_", ""))
        }

        val multiSelectionAttributes = colorAttributes.filter {
            !it.value.isSingleSelection
        }

        multiSelectionAttributes.forEach {
            val list = data.readInstanceProperty(it.key) as List<String>
            data.writeInstanceProperty(
                it.key,
                list.map { v -> v.replace("denim_", "")}.toList()
            )
        }
    }

    /**
     * Runs only when the style's fabric is "denim". Each color value whose option has a
     * denimEquivalent is replaced by it, and other values are kept: with options where only "blue"
     * has an equivalent, ["blue", "red"] becomes [blue's equivalent, "red"].
     */
    fun updateDenimColors(item: Item) {
        val data = item.style ?: return
        if (data.fabric != "denim") {
            return
        }
        val colorAttributes = utils.styleData.attributes.filter {
            it.value.type == "color"
        }

        val singleSelectionAttributes = colorAttributes.filter {
            it.value.isSingleSelection
        }

        singleSelectionAttributes.forEach {
            // A null or unmatched name finds no option, so the property keeps its value.
            val name = data.readInstanceProperty(it.key) as String?
            val option = it.value.options.filter {
                (k, _) -> k == name
            }.filter {
                (_, v) -> v.denimEquivalent != null
            }
                .entries.firstOrNull()
            if (option != null) {
                data.writeInstanceProperty(it.key, option.value.denimEquivalent)
            }
        }

        val multiSelectionAttributes = colorAttributes.filter {
            !it.value.isSingleSelection
        }

        multiSelectionAttributes.forEach {
            val list = data.readInstanceProperty(it.key) as List<String>
            val updatedList = mutableListOf<String>()
            list.forEach { color ->
                val option = it.value.options.filter {
                    (k, _) -> k == color
                }.filter {
                    (_, v) -> v.denimEquivalent != null
                }
                    .entries.firstOrNull()
                if (option != null) {
                    updatedList.add(option.value.denimEquivalent!!)
                } else {
                    updatedList.add(color)
                }
            }
            data.writeInstanceProperty(it.key, updatedList.toList())
        }

    }

    /**
     * Walks every attribute, not only colors, turning option keys into display names and falling
     * back to the raw value when no option matches. The linked set keeps first-seen order and
     * drops repeated names; blank single values and null lists are skipped.
     */
    fun getItemStyleDisplayValue(item: Item): List<String> {
        val data = item.style ?: return emptyList()
        val result = mutableSetOf<String>()

        utils.styleData.attributes.forEach { (key, attribute) ->
            if (attribute.isSingleSelection) {
                val displayValue = data.readInstanceProperty(key) as String?
                if (displayValue != null && displayValue.isNotBlank()) {
                    result.add(attribute.options[displayValue]?.displayName ?: displayValue)
                }
            } else {
                data.readInstanceProperty<List<String>?>(key)?.let {
                    (it as List<String>).forEach {
                        result.add(attribute.options[it]?.displayName ?: it)
                    }
                }
            }
        }
        return result.toList()
    }

    /**
     * Reads utils.mutableStyleData rather than styleData; checkRequiredAttributes uses only the
     * first map of the pair.
     */
    fun getAttributesForItem(item : Item, wardrobe: String) : Pair<LinkedHashMap<String, ItemStyleData.Attribute>, LinkedHashMap<String, ItemStyleData.Attribute>> {
        return utils.mutableStyleData.getAttributesForItem(item, wardrobe)
    }

    /**
     * Needs item and its style to be non-null. A single selection is overwritten; a
     * multi-selection value is appended only when absent, and the details are marked dirty even if
     * nothing changes.
     */
    fun handleAttributeValueChecked(attrKey: String, attr: ItemStyleData.Attribute, value: String) {
        itemDetailsAreDirty = true
        Log.d("ItemDetailViewModel", "handleAttributeValueChecked key = $attrKey, value = $value")
        if (attr.isSingleSelection) {
            item!!.style!!.writeInstanceProperty(attrKey, value)
        } else {
            val list = (item!!.style!!.readInstanceProperty(attrKey) as List<String>).toMutableList()
            if (!list.contains(value)) {
                list.add(value)
                item!!.style!!.writeInstanceProperty(attrKey, list.toList())
            }
        }
    }

    /**
     * A single selection is cleared only when it still equals value, so unchecking an old value
     * keeps a newer choice. A null multi-selection list is left as is here, unlike in
     * handleAttributeValueChecked.
     */
    fun handleAttributeValueUnChecked(attrKey: String, attr: ItemStyleData.Attribute, value: String) {
        itemDetailsAreDirty = true
        Log.d("ItemDetailViewModel", "handleAttributeValueUnChecked key = $attrKey, value = $value")
        if (attr.isSingleSelection) {
            if ((item!!.style!!.readInstanceProperty(attrKey) as String?) == value) {
                item!!.style!!.writeInstanceProperty(attrKey, null)
            }
        } else {
            val list = (item!!.style!!.readInstanceProperty(attrKey) as List<String>?)?.toMutableList()
            if (list != null) {
                list.remove(value)
                item!!.style!!.writeInstanceProperty(attrKey, list.toList())
            }
        }
    }

    /**
     * Returns the attributes of the first map whose style value is null or empty, or an empty map
     * when there is no item or style. Needs profile's wardrobe to be set.
     */
    fun checkRequiredAttributes(): Map<String, ItemStyleData.Attribute> {
        val attributesMap = mutableMapOf<String, ItemStyleData.Attribute>()
        if (item == null) return attributesMap.toMap()
        val data = item!!.style?: return attributesMap.toMap()
        getAttributesForItem(item!!, profile.value!!.wardrobe!!).first.forEach { (key, attribute) ->
            if (attribute.isSingleSelection) {
                val displayValue = data.readInstanceProperty(key) as String?
                if (displayValue.isNullOrEmpty()) {
                    attributesMap[key] = attribute
                }
            } else {
                if ((data.readInstanceProperty(key) as List<String>?).isNullOrEmpty()) {
                    attributesMap[key] = attribute
                }
            }
        }
        return attributesMap.toMap()
    }

    /**
     * Selections made in the custom item wizard; changedAttributes is not cleared by
     * resetCustomItemWizard.
     */
    var customItemCategory : String? = null
    var customItemGroup : String? = null
    var customItemSilhouette : String? = null
    var changedAttributes : MutableMap<String, String> = mutableMapOf()

    /**
     * Returns the wizard to its first step; item and changedAttributes keep their values.
     */
    fun resetCustomItemWizard() {
        customItemStep = CustomItemSteps.Image
        customItemImageUrl = null
        customItemCategory = null
        customItemGroup = null
        customItemSilhouette = null
    }

    fun getCategories(wardrobe: String): Map<String, ItemStyleData.Category> {
        return utils.styleData.getCategories(wardrobe)
    }


    fun getGroups(wardrobe: String, category: String): Map<String, ItemStyleData.Group> {
        return utils.styleData.getGroups(wardrobe, category)
    }

    fun getSilhouettes(wardrobe: String, category: String, group: String): Map<String, ItemStyleData.Silhouette> {
        return utils.styleData.getSilhouettes(wardrobe, category, group)
    }

    /**
     * Forward order is Image, Category, Group, then Silhouette only when the group has more than
     * one silhouette, then Styles.
     */
    enum class CustomItemSteps {
        Image, Category, Group, Silhouette, Styles,
    }

    /**
     * Interprets tag by the current step. Image and Styles ignore it, so leaving Image needs
     * customItemStep to be set directly.
     */
    fun setCustomItemType(tag: String) {
        when (customItemStep) {
            CustomItemSteps.Image -> {
                // no op
            }

            CustomItemSteps.Category -> {
                customItemCategory = tag
                customItemStep = CustomItemSteps.Group
            }

            CustomItemSteps.Group -> {
                customItemGroup = tag
                val silhouettes = getSilhouettes(
                    profile.value!!.wardrobe!!,
                    customItemCategory!!,
                    customItemGroup!!
                )
                // With exactly one silhouette the Silhouette step is skipped: its key is chosen
                // and item is built at once, which needs customItemImageUrl already set.
                if (silhouettes.size == 1) {
                    customItemSilhouette = silhouettes.entries.first().key
                    customItemStep = CustomItemSteps.Styles
                    initCustomItem()
                } else {
                    customItemStep = CustomItemSteps.Silhouette
                }

            }

            CustomItemSteps.Silhouette -> {
                customItemSilhouette = tag
                customItemStep = CustomItemSteps.Styles
                initCustomItem()
            }

            CustomItemSteps.Styles -> {
                // no op
            }
        }
    }

    /**
     * Needs category, image URL and silhouette to be set; group may be null. item is assigned
     * through its setter before attributes are written, and the writes land in that same style
     * object.
     */
    private fun initCustomItem() {
        val title = utils.getString(R.string.custom_item_default_name)
        val category = customItemCategory!!
        val imageUrl = customItemImageUrl!!
        val silhouette = customItemSilhouette!!
        val group = customItemGroup
        val item = Item(
            -1,
            -1,
            title,
            category,
            imageUrl,
            Item.ItemStyle(
                silhouette,
                group,
                emptyList(),
                emptyList(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            null
        )
        this.item = item
        val silhouetteData = utils.styleData
            .resolveCategoryGroupAndSilhouette(customItemSilhouette!!, profile.value!!.wardrobe!!)
            ?.third
        // Defaults are written after fixed attributes, so a key present in both ends with the
        // default value.
        silhouetteData
            ?.fixedAttributes
            ?.forEach {
                item.style!!.writeInstanceProperty(it.key, it.value)
            }
        silhouetteData
            ?.defaultAttributes
            ?.forEach {
                item.style!!.writeInstanceProperty(it.key, it.value)
            }
    }

    /**
     * Steps back without clearing earlier choices; the next forward step overwrites them.
     */
    fun customItemGoBack() {
        when (customItemStep) {
            CustomItemSteps.Image -> {
                // no op
            }

            CustomItemSteps.Category -> {
                customItemStep = CustomItemSteps.Image
            }

            CustomItemSteps.Group -> {
                customItemStep = CustomItemSteps.Category
            }

            CustomItemSteps.Silhouette -> {
                customItemStep = CustomItemSteps.Group
            }

            CustomItemSteps.Styles -> {
                // Recomputes the silhouettes so Styles returns to Group exactly when
                // setCustomItemType skipped Silhouette, which needs category, group and wardrobe
                // to be set.
                val silhouettes = getSilhouettes(
                    profile.value!!.wardrobe!!,
                    customItemCategory!!,
                    customItemGroup!!
                )
                customItemStep = if (silhouettes.size == 1) CustomItemSteps.Group else CustomItemSteps.Silhouette
            }
        }
    }

    var customItemImageUrl : String? = null
    var customItemStep = CustomItemSteps.Image

    var createCustomItemResponse = SingleLiveEvent<Resource<Item>>()
    private var createCustomItemJob: Job? = null
    /**
     * Uploads customItemImageUrl, maps colors to denim equivalents and sends item to the profile's
     * selected capsule. Needs the image URL, item and profile to be set.
     */
    fun createCustomItem() {
        if (createCustomItemResponse.isLoading() || createCustomItemJob?.isActive == true) {
            return;
        }
        createCustomItemJob = viewModelScope.launch(Dispatchers.IO) {
            createCustomItemResponse.setLoading()

            val photoUploadResult = userRepository.uploadPhoto(customItemImageUrl!!)

            // if the upload fails, the custom item is still created
            // with its original image
            if (!photoUploadResult.isError()) {
                item!!.image = (photoUploadResult.data!! as PhotoUploadResponse).image
            }

            updateDenimColors(item!!)

            val result = closetRepository.createCustomItem(
                profile.value!!.selectedCapsuleId,
                item!!
            )
            if (result.isError()) {
                createCustomItemResponse.setError(result.message)
            } else {
                createCustomItemResponse.postSuccess(result.data!!)
            }
        }
    }

    /**
     * The lambda casts its parameter to a capsule id String and sends the current item's id as the
     * third argument of bulkUpdateClosetItems, with an empty list before it; item must be set when
     * it runs.
     */
    var removeItemFromCapsuleNow = Operation<ItemDetailViewModel, Closet>(
        this
    ) { _, param ->
        val capsuleId = param as String
        closetRepository.bulkUpdateClosetItems(capsuleId, emptyList(), listOf(item!!.id))
    }

    /**
     * The default locale's currency symbol, read once on first use.
     */
    val currencySymbol: String by lazy { DecimalFormatSymbols.getInstance().currencySymbol }
    /**
     * searchResults holds the merged pages, while searchResponse reports the state of the first
     * request only.
     */
    val searchResults = SingleLiveEvent<OutfitSearchResponse>()
    var searchResponse = SingleLiveEvent<Resource<OutfitSearchResponse>>()
    /**
     * Does nothing without an item; searches the capsule for outfits with just the current item's
     * id and guards only on the loading state.
     */
    fun search(capsuleId: String) {
        if (item == null) return
        if (searchResponse.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            searchResponse.setLoading()
            val response = userRepository.searchOutfits(capsuleId, listOf(item!!.id))
            if (response.isError()) {
                searchResponse.setError(response.message)
            } else {
                searchResponse.postSuccess(response.data!!)
                searchResults.postValue(response.data!!)
            }
        }
    }

    var logOutfitResponse = SingleLiveEvent<Resource<HistoryOutfitItem>>()
    private var logOutfitJob: Job? = null
    /**
     * Ignores calls while a log request is loading or its job is active.
     */
    fun logOutfit(capsuleId: String, date: Date, outfit: Outfit) {
        if (logOutfitResponse.isLoading() || logOutfitJob?.isActive == true) return
        logOutfitJob = viewModelScope.launch(Dispatchers.IO) {
            logOutfitResponse.setLoading()
            val response = userRepository.logOutfit(outfit, date, capsuleId)
            if (response.isError()) {
                logOutfitResponse.setError(response.message)
            } else {
                logOutfitResponse.postSuccess(response.data!!)
            }
        }
    }

    var isLoadingMore = false
    /**
     * Fetches the page at the stored next value and prepends the outfits already shown, so 20
     * existing outfits and 20 new ones post a page of 40 that carries the new page's next. A
     * response without data sets next to null on the existing results, which stops further calls.
     */
    fun loadMoreResults() {
        if (isLoadingMore) return
        if (searchResults.value?.next == null) return
        // A plain flag, set here and cleared on the IO thread once the page is handled.
        isLoadingMore = true

        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.searchOutfits(searchResults.value?.next!!)
            val existingResults = searchResults.value!!
            val currentPageResults = response.data
            if (currentPageResults != null) {
                currentPageResults.outfits = existingResults.outfits + currentPageResults.outfits
                searchResults.postValue(currentPageResults)
            } else {
                existingResults.next = null
            }
            isLoadingMore = false
        }
    }

    /**
     * Parses in the default locale and formats in US style: under a German locale "1.234,5"
     * becomes "1,234.5". Null or empty gives "0". Text that does not start with a number makes
     * parse throw ParseException, and anything after the number is ignored.
     */
    fun convertPrice(price: String?): String {
        val number: Number = if (price == null || price == "") {
            0.0
        } else {
            defaultLocaleNumberFormatter.parse(price) ?: 0.0
        }
        return usLocaleNumberFormatter.format(number)
    }
}
