/*
 * Backs a capsule analytics tab by holding the selected capsule, fetching that capsule's analytics
 * from the closet repository into a Resource LiveData, and offering chart helpers over the loaded
 * data. Selecting a capsule updates the in-memory profile, notifies data binding, refetches
 * analytics and saves the choice through the user repository. The helper methods read the current
 * analytics value, so they return defaults until a fetch has succeeded.
 */
package com.calvenix.ui.analytics

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calvenix.BR
import com.calvenix.data.AppState
import com.calvenix.data.Capsule
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.NewsRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.local.ItemStyleData
import com.calvenix.data.source.remote.CapsuleAnalytics
import com.calvenix.data.source.remote.QuizResults
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.isError
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.ui.common.isLoading
import com.calvenix.ui.common.postSuccess
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setLoading
import com.calvenix.ui.main.BaseTabViewModel
import com.calvenix.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModel<T: ViewModel.Delegate>(closetRepository: ClosetRepository, userRepository: UserRepository,
                            newsRepository: NewsRepository, appState: AppState, utils: Utils): BaseTabViewModel<T>(
    closetRepository, userRepository, newsRepository, appState, utils) {


    interface Delegate : BaseTabViewModel.Delegate

    enum class GroupType {
        Owned,
        Worn
    }

    override var delegate: T? = null

    val token: BaseViewModel.TokenGenerator = BaseViewModel.TokenGenerator(this)

    var selectedGroup: MutableLiveData<CapsuleAnalytics.AnalyticsGroup?> = MutableLiveData()
    var selectedAttributeKey: MutableLiveData<String?> = MutableLiveData()
    var selectedCapsuleIdLiveData = profile.map { it.selectedCapsuleId }
    var analyticsData: MutableLiveData<Resource<CapsuleAnalytics>> = MutableLiveData()

    val getQuizResults: Operation<ViewModel<T>, QuizResults> =
        Operation(this) { model, _ ->
            model.userRepository.getQuizResults()
        }

    fun getSelectedGroupType(): GroupType {
        // Defaults to Owned when no group is selected or no data has loaded; otherwise a group is
        // Owned only if it equals the loaded owned group, and any other group counts as Worn.
        return if (selectedGroup.value == null || analyticsData.value?.data == null) GroupType.Owned else
            (if (selectedGroup.value == analyticsData.value?.data?.owned) GroupType.Owned else GroupType.Worn)
    }

    fun getSelectedCapsuleId(): String {
        // Falls back to "closet" when the profile or its selected id is null.
        return profile.value?.selectedCapsuleId ?: "closet"
    }

    @get:Bindable
    val selectedCapsuleName: String
        get() = profile.value?.selectedCapsuleId?.let { closet.value?.getCapsule(it)?.name } ?: ""

    fun selectCapsule(capsule: Capsule?) {
        capsule?.let {
            profile.value?.let {
                it.selectedCapsuleId = capsule.id
                // Binding is notified only when a profile exists; without one, getAnalytics below
                // finds no id and does nothing, but the save still runs.
                notifyPropertyChanged(BR.selectedCapsuleName)
            }
            getAnalytics()
            viewModelScope.launch {
                userRepository.setSelectedCapsule(capsule)
            }
        }
    }

    fun getAnalytics() {
        // Returns early while a fetch is already loading, so no second request starts.
        if (isLoading(analyticsData)) {
            return
        }
        val selectedCapsuleId = profile.value?.selectedCapsuleId
        if (selectedCapsuleId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(analyticsData)
                val result = closetRepository.getCapsuleAnalytics(selectedCapsuleId)
                if (result.isError) {
                    setError(analyticsData, result.message)
                }
                else {
                    // A non-error result is taken to carry data.
                    postSuccess(analyticsData, result.data!!)
                }
            }
        }
    }

    fun getAttributes(group: CapsuleAnalytics.AnalyticsGroup): Map<String, ItemStyleData.Attribute> {
        val attributes = utils.styleData.attributes
        // Keeps only the style attributes whose keys appear in the group's attributes.
        return attributes.filterKeys { key -> key in group.attributes.keys }
    }

    fun getSilhouetteColumnDataset(): List<List<CapsuleAnalytics.AnalyticsDataPoint>> {
        // Splits the silhouettes into rows of five; for example, 12 silhouettes give rows of 5, 5
        // and 2. The result is empty when no group is selected.
        return selectedGroup.value?.silhouettes?.toList()?.chunked(5) ?: listOf()
    }

    fun resolveSilhouetteGroupAndCategory(
        key: String,
        wardrobe: String
    ): Triple<ItemStyleData.Category, ItemStyleData.Group, ItemStyleData.Silhouette>? {
        return utils.styleData.resolveCategoryGroupAndSilhouette(key, wardrobe)
    }

    fun getUnwornItemIds(): List<Int> {
        // List subtraction drops every occurrence of a worn id and keeps the owned order; for
        // example, owned [1, 2, 3] minus worn [2] gives [1, 3].
        return analyticsData.value?.data?.let { it.owned.itemIds - it.worn.itemIds }
            ?: listOf()
    }
}
