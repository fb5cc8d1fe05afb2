package com.calvenix.ui.closet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.Capsule
import com.calvenix.data.Item
import com.calvenix.data.Outfit
import com.calvenix.data.StatsCalculator
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ClosetItemdetailBinding
import com.calvenix.databinding.OftenWornItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.setVisible
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.getWindowHeight
import com.calvenix.ui.common.indexOfCheckedButton
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.successToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.showUpgradeDialog
import com.calvenix.ui.common.disableAllTouchEvents
import com.calvenix.ui.common.enableAllTouchEvents
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.outfits.ViewModel
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.dpToPx
import com.calvenix.utils.toString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

class ItemDetail : Fragment(), MaterialButtonToggleGroup.OnButtonCheckedListener, CapsuleSelectorFragment.Delegate,
    HardwareBackListener {
    private var _binding: ClosetItemdetailBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    var statsCalc: StatsCalculator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsEvents.ItemDetailViewed().track(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("ItemDetail", "onCreateView")
        _binding = DataBindingUtil.inflate<ClosetItemdetailBinding>(inflater, R.layout.closet_itemdetail, container, false).apply {
            vm = this@ItemDetail.vm
            fragment = this@ItemDetail
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ItemDetail", "OnViewCreated")
        Log.d("ItemDetail", "ItemDetailsAreDirty: ${vm.itemDetailsAreDirty}")

        // Increase the height of the bottom sheet
        val bottomSheet = binding.bottomSheet
        val params = bottomSheet.layoutParams
        // The sheet takes 92% of the window, e.g. 1840 px of a 2000 px window.
        params.height = 92*getWindowHeight()/100
        bottomSheet.layoutParams = params

        // Collapsed height
        val peekHeight = getWindowHeight() - (getWindowHeight() * 0.5)
        BottomSheetBehavior.from(bottomSheet).peekHeight = peekHeight.toInt()

        localize()
        // This first fill runs before configureObservers attaches the price watcher, so the stored
        // price text is not reformatted here.
        populateUI()
        configureObservers()
    }

    fun localize() {
        binding.costOneDollar.text = vm.currencySymbol
        binding.costTwoDollar.text = vm.currencySymbol.repeat(2)
        binding.costThreeDollar.text = vm.currencySymbol.repeat(3)
        binding.costFourDollar.text = vm.currencySymbol.repeat(4)
        binding.priceTagCurrencySymbol.text = vm.currencySymbol
    }

    fun setupChangeHandlers() {
        binding.apply {
            loveFactor.setOnRatingBarChangeListener { _, _, fromUser ->
                if (fromUser) this@ItemDetail.vm.itemDetailsAreDirty = true
            }
            sizeButtonGroup.addOnButtonCheckedListener(this@ItemDetail)
            costButtonGroup.addOnButtonCheckedListener(this@ItemDetail)
            fitButtonGroup.addOnButtonCheckedListener(this@ItemDetail)
            quality.setOnRatingBarChangeListener { _, _, fromUser ->
                if (fromUser) this@ItemDetail.vm.itemDetailsAreDirty = true
            }
        }
    }

    fun populateUI() {
        binding.apply {
            this@ItemDetail.vm.item?.let { item ->
                GlideApp.with(this@ItemDetail)
                    .load(item.image)
                    .into(itemImageView)
                name.setText(item.name)

                item.userDetail?.loveFactor?.let { rating ->
                    loveFactor.rating = rating.toFloat()
                } ?: run { loveFactor.rating = 0.0f }

                // Size is stored 1-based, so 1 selects the first button; a value outside
                // 1..childCount finds no child and fails on .id.
                item.userDetail?.size?.let { size ->
                    sizeButtonGroup.check(sizeButtonGroup.getChildAt(size-1).id)
                }

                item.userDetail?.cost?.let { cost ->
                    costButtonGroup.check(costButtonGroup.getChildAt(cost-1).id)
                }

                item.userDetail?.costAmount?.let { dollars ->
                    // The price watcher reads the field's digits as cents, so the stored dollars
                    // go in with their two decimals.
                    priceTag.setText(numberFormmater.format(this@ItemDetail.vm.usLocaleNumberFormatter.parse(dollars)))
                }

                item.userDetail?.fit?.let { fit ->
                    fitButtonGroup.check(fitButtonGroup.getChildAt(fit-1).id)
                }

                item.userDetail?.quality?.let { rating ->
                    quality.rating = rating.toFloat()
                } ?: run { quality.rating = 0.0f }

                item.userDetail?.brand?.let { brand ->
                    this.brand.setText(brand)
                }

                // Removes every chip but the last child, which stays at the end; new style chips
                // are inserted just before it.
                styleChipGroup.removeViews(0, styleChipGroup.childCount-1)
                for (style in this@ItemDetail.vm.getItemStyleDisplayValue(item)) {
                    styleChipGroup.addView(chip(style), styleChipGroup.childCount-1)
                }

                // Accessories get no see-outfits button.
                setVisibleOrGone(seeOutfitsButton, item.category != "accessories")
            } ?: run {
                // With no item yet, the overlay stays up until the details response arrives.
                setVisibleOrGone(progressOverlay.root, true)
            }
        }
    }

    private fun populateCapsuleField() {
        vm.capsuleContainership.value?.let { capsuleIds ->
            Log.d("ItemDetail", "CapsuleContainership: $capsuleIds")
            vm.closet.value?.capsules?.filter{ capsuleIds.contains(it.id) }?.let {
                binding.capsules.text = toString(it, vm.profile.value?.selectedCapsuleId, getString(R.string.more))
            }
        }
    }

    /**
     * Runs only once both the item and the logged history are present; it is called from the
     * history observer and again when item details load.
     */
    private fun populateStats() {
        vm.item?.let { item ->
            outfitViewModel.historyOp.response.value?.data?.let { loggedResponse ->
                val calc = StatsCalculator(item, loggedResponse.combined)
                Log.d("ItemDetail", "LastWorn: ${calc.lastWorn}")

                // No last-worn date means the item has no logged wears, so the chart is hidden.
                if (calc.lastWorn == null) {
                    setVisibleOrGone(binding.statChartView, false)
                } else {
                    binding.statChartView.setCalculator(calc)
                    setVisibleOrGone(binding.statChartView, true)
                }

                if (calc.oftenWornWith.isNotEmpty()) {
                    binding.oftenWornRecycler.apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter = OftenWornAdapter(calc.oftenWornWith)
                        setVisibleOrGone(this, true)
                    }
                    setVisibleOrGone(binding.oftenWornLabel, true)
                } else {
                    setVisibleOrGone(binding.oftenWornRecycler, false)
                    setVisibleOrGone(binding.oftenWornLabel, false)
                }

                // Kept so that price edits can recompute cost per wear without rebuilding the
                // calculator.
                statsCalc = calc
                updateCostPerWear()
            }
        }
    }

    fun updateCostPerWear(price: Double? = null) {
        statsCalc?.calcCostPerWear(price)?.let { costPerWear ->
            binding.apply {
                // Hides the figure when it is infinite, zero, negative or NaN; !(x > 0) is also
                // true for NaN.
                if (costPerWear == Double.POSITIVE_INFINITY || !(costPerWear > 0)) {
                    setVisibleOrGone(binding.costPerWearContainer, false)
                } else {
                    binding.costPerWear.text = currencyFormatter.format(costPerWear)
                    setVisibleOrGone(binding.costPerWearContainer, true)
                }
            }
        } ?: setVisibleOrGone(binding.costPerWearContainer, false)
    }

    fun copyScreenValuesToItem() {
        vm.item?.let { item ->
            binding.apply {
                item.name = name.text.toString()
                // Ratings are truncated to whole stars (3.5 becomes 3), and 0 stars is stored as
                // null, meaning not rated.
                val loveFactorRating = if (loveFactor.rating.toInt() > 0) loveFactor.rating.toInt() else null
                val qualityRating = if (quality.rating.toInt() > 0) quality.rating.toInt() else null

                item.userDetail = Item.ItemUserDetails(
                    loveFactorRating,
                    sizeButtonGroup.indexOfCheckedButton(),
                    costButtonGroup.indexOfCheckedButton(),
                    fitButtonGroup.indexOfCheckedButton(),
                    qualityRating,
                    brand.text?.toString(),
                    this@ItemDetail.vm.convertPrice(priceTag.text?.toString())
                )
            }
        }
    }

    fun configureObservers() {
        vm.closet.observe(viewLifecycleOwner, { closet ->
            vm.item?.let {
                // The closet itself is left out, so the field lists only real capsules.
                vm.capsuleContainership.value = closet.whatCapsulesAmIIn(it).filter{ capsule ->
                    !capsule.isCloset
                }.map{ it.id }.toMutableList()
            }
        })

        vm.capsuleContainership.observe(viewLifecycleOwner, {
            populateCapsuleField()
        })

        outfitViewModel.history.observe(viewLifecycleOwner, {
            populateStats()
        })

        vm.getItemDetailsResponse.observe(viewLifecycleOwner, { resource ->
            binding.progressOverlay.root.let { progressOverlay ->
                when (resource.status) {
                    Resource.Status.LOADING -> setVisibleOrGone(progressOverlay, true)
                    Resource.Status.SUCCESS -> {
                        populateUI()
                        populateStats()
                        // Listeners are attached only after populateUI, because onButtonChecked
                        // marks the item dirty for any check, including the programmatic ones made
                        // while filling the form.
                        setupChangeHandlers()
                        setVisibleOrGone(progressOverlay, false)
                    }
                    Resource.Status.ERROR -> {
                        errorToast(resource)
                        dismiss(ItemDetailDialog.ItemChangedType.NotChanged)
                    }
                }
            }
        })

        vm.moveToStorageResponse.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    successToast(getString(R.string.move_to_storage), getString(R.string.moved_to_storage, vm.item!!.name))
                    outfitViewModel.itemWasMovedToStorage(resource.data!!)
                    dismiss(ItemDetailDialog.ItemChangedType.MovedToStorage)
                }
                Resource.Status.ERROR -> errorToast(getString(R.string.move_to_storage), resource.message)
                else -> {}
            }
        })

        vm.deleteItemResponse.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressIndicator(true)
                Resource.Status.SUCCESS -> {
                    outfitViewModel.itemWasDeleted(resource.data!!)
                    dismiss(ItemDetailDialog.ItemChangedType.Deleted)
                }
                Resource.Status.ERROR -> {
                    showProgressIndicator(false)
                    errorToast(getString(R.string.delete_permanently), resource.message)
                }
            }
        })

        vm.updateItemDetailsResponse.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressIndicator(true)
                Resource.Status.SUCCESS -> {
                    // second and third of the response data are passed on as the old and new ids.
                    dismiss(ItemDetailDialog.ItemChangedType.Updated, resource.data!!.second, resource.data!!.third)
                }
                Resource.Status.ERROR -> {
                    showProgressIndicator(false)
                    errorToast(getString(R.string.error), resource.message)
                }
            }
        })

        vm.removeItemFromCapsuleNow.response.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressIndicator(true)
                Resource.Status.SUCCESS -> dismiss(ItemDetailDialog.ItemChangedType.Updated)
                Resource.Status.ERROR -> {
                    showProgressIndicator(false)
                    errorToast(resource)
                }
            }
        })

        binding.priceTag.addTextChangedListener(priceTagTextChangeListener)
    }

    fun dismiss(itemChangedType: ItemDetailDialog.ItemChangedType, oldId: Int? = null, newId: Int? = null) {
        // Hiding the indicator also re-enables touch on the parent dialog before it closes.
        showProgressIndicator(false)
        this.findParentFragment(ItemDetailDialog::class)?.dismiss(itemChangedType, oldId, newId)
    }

    // Action handlers

    fun onChangePhotoClicked() {
        navigateSafe(ItemDetailDirections.showItemImageEditor())
    }

    fun onAddStyleClicked() {
        // Writes the current field values onto the item before leaving, so they are kept while the
        // style editor is shown.
        copyScreenValuesToItem()
        navigateSafe(ItemDetailDirections.showItemStyleEditor())
    }

    fun onSeeOutfitsClicked() {
        navigateSafe(ItemDetailDirections.showOutfitPossibilities())
    }

    fun onBackClicked() {
        // Unsaved edits ask for confirmation; yes closes without saving, no keeps the screen open.
        if (vm.itemDetailsAreDirty) {
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.Calvenix_MaterialComponents_MaterialAlertDialog
            )
                .setTitle(getString(R.string.confirm))
                .setMessage(getString(R.string.unsaved_changes))
                .setIcon(R.drawable.ic_save)
                .setPositiveButton(R.string.yes) { dialog, which ->
                    dismiss(ItemDetailDialog.ItemChangedType.NotChanged)
                }
                .setNegativeButton(R.string.no) { dialog, which ->
                    // Do nothing
                }
                .show()
        } else {
            dismiss(ItemDetailDialog.ItemChangedType.NotChanged)
        }
    }

    override fun onHardwareBackClicked() : Boolean {
        onBackClicked()
        // Returning true consumes the back press; closing is left to onBackClicked.
        return true
    }

    fun onMoveToStorageClicked() {
        // Moving to storage is for subscribers only; everyone else gets the upgrade dialog and
        // nothing is sent.
        if (!outfitViewModel.userIsSubscribed) {
            showUpgradeDialog(UpgradeDialogType.STORAGE)
            return
        }
        vm.moveToStorage(vm.item!!)
        AnalyticsEvents.ItemStored().track(context)
    }

    fun onDeleteClicked() {

        var selectedCapsuleId = outfitViewModel.selectedCapsuleId
        var title = getString(R.string.delete_closet_prompt)

        var options = mutableListOf(
            getString(R.string.delete_permanently)
        )

        // "closet" is the id used when no capsule is selected; only then is the
        // remove-from-capsule option left out.
        if (selectedCapsuleId != "closet") {
            options.add(getString(R.string.remove_from_capsule, outfitViewModel.selectedCapsuleName))
            title = getString(R.string.delete_capsule_prompt, outfitViewModel.selectedCapsuleName)
        }

        options.add(getString(R.string.cancel))

        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Calvenix_MaterialComponents_MaterialAlertDialog
        )

        val titleView = TextView(context).apply{
            setPadding(16.dp, 16.dp, 16.dp, 0)
            text = title
            setTextColor(Color.BLACK)
            textSize = 16f
        }

        builder.setCustomTitle(titleView)
            .setItems(options.toTypedArray()) { dialog, which ->
                when(which) {
                    0 -> vm.deletePermanently(vm.item!!)
                    1 -> {
                        if (selectedCapsuleId != "closet") {
                            vm.removeItemFromCapsuleNow.request(selectedCapsuleId)
                        }
                    }
                }
            }
            .show()
    }

    fun onCapsulesClicked() {
        val capsules = vm.closet.value?.let { closet ->
            closet.capsules.filter{ capsule ->
                vm.capsuleContainership.value?.contains(capsule.id) ?: false
            }
        } ?: return
        CapsuleSelectorFragment.newInstance(capsules).let { it.show(childFragmentManager, it.tag) }
    }

    fun onSaveItemClicked() {
        // The item sent to the view model is rebuilt from the screen fields first, so unsaved
        // edits are included.
        showProgressIndicator(true)
        copyScreenValuesToItem()
        vm.updateItemDetails(vm.item!!)
        AnalyticsEvents.ItemUpdated().track(context)
    }

    // Capsule selector events

    override fun capsuleSelected(dialog: CapsuleSelectorFragment, capsule: Capsule) {
        vm.addItemToCapsule(capsule.id)
    }

    override fun capsuleDeselected(dialog: CapsuleSelectorFragment, capsule: Capsule) {
        vm.removeItemFromCapsule(capsule.id)
    }

    // Text change handlers

    fun onNameChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // The dirty flag is only ever set here, never cleared, so typing the original name back
        // still counts as a change.
        if (text.toString() != vm.item!!.name) {
            vm.itemDetailsAreDirty = true
        }
    }

    fun onBrandChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // A missing brand is compared as an empty string, so an empty field does not mark the item
        // dirty.
        if (text.toString() != vm.item!!.userDetail?.brand.orEmpty()) {
            vm.itemDetailsAreDirty = true
        }
    }

    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        vm.itemDetailsAreDirty = true
    }

    /**
     * While busy, touch is disabled on the whole parent dialog so no second action can start;
     * every path that shows the indicator must hide it again or go through dismiss.
     */
    private fun showProgressIndicator(show: Boolean) {
        binding.progressIndicator.setVisible(show)
        this.findParentFragment(ItemDetailDialog::class)?.let {dialog ->
            if (show) dialog.requireDialog().disableAllTouchEvents() else dialog.requireDialog().enableAllTouchEvents()
        }
    }

    val currencyFormatter  by lazy {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            // Shows cents at most, e.g. 3.456 is shown as 3.46 in the default locale's currency.
            maximumFractionDigits = 2
        }
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; the factory runs only when none exists yet.
     */
    val outfitViewModel: ViewModel<ViewModel.Delegate> by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            val newsRepository = Injection.provideNewsRepository(requireActivity())
            ViewModel<ViewModel.Delegate>(
                closetRepository,
                userRepository,
                newsRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    /**
     * Activity-scoped as well, so the item, the dirty flag and the responses outlive this
     * fragment's view.
     */
    val vm: ItemDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ItemDetailViewModel(
                closetRepository,
                userRepository,
                userRepository.appState,
                userRepository.utils
            )
        }).get(ItemDetailViewModel::class.java)
    }

    fun chip(text: String): Chip {
        return Chip(context).apply {
            chipBackgroundColor = ColorStateList.valueOf(resources.getColor(R.color.neutralLightGray))
            setTextAppearanceResource(R.style.Calvenix_Label_Small)
            setTextColor(resources.getColor(R.color.neutralDarkGray))
            this.text = text.uppercase(Locale.getDefault())
            isCloseIconVisible = false
            val dp = dpToPx(23f)
            // Keeps the touch target accessible although the chip is drawn only 23dp tall.
            ensureAccessibleTouchTarget(dp)
            chipMinHeight = dp.toFloat()
            height = dp
            setPadding(paddingLeft, 0, paddingRight, 0)
            // Tapping any style chip opens the style editor, like the add-style action.
            setOnClickListener{ onAddStyleClicked() }
        }
    }

    val numberFormmater by lazy {
        NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
            // Always two decimals so the field shows cents, e.g. 12.3 is shown as 12.30 with the
            // locale's separators.
            minimumFractionDigits = 2
        }
    }

    val priceTagTextChangeListener = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.priceTag.let {
                // The watcher is detached while the text is rewritten, otherwise setText would
                // call onTextChanged again and loop.
                it.removeTextChangedListener(this)
                // Only digits are kept and read as cents, so typing "1234" gives 12.34; commas,
                // dots and minus signs typed by the user are dropped, and an empty field becomes
                // 0.
                val dollars = s.toString().replace("[^\\d]".toRegex(), "").toDoubleOrNull() ?: 0.0
                // Caps the amount at 999999.99 whatever the number of digits typed.
                val cents = min(999999.99, dollars / 100)
                it.setText(numberFormmater.format(cents))
                // Places the cursor after the reformatted text, since setText would otherwise
                // leave it at the start.
                it.setSelection(numberFormmater.format(cents).length)
                it.addTextChangedListener(this)
                updateCostPerWear(cents)
                // Elvis binds tighter than !=, so a missing costAmount is compared as "0", the US
                // formatter's form of zero; that formatter gives a locale-independent form to
                // compare against the stored string.
                if (vm.usLocaleNumberFormatter.format(cents) != vm.item?.userDetail?.costAmount ?: "0") {
                    vm.itemDetailsAreDirty = true
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = Unit
    }

    inner class OftenWornAdapter(val oftenWorn: Map<Outfit, Int>) : RecyclerView.Adapter<OftenWornAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = OftenWornItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount() = oftenWorn.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Position follows the map's iteration order; the entries are copied to a list on
            // every bind.
            val outfit = oftenWorn.entries.toList()[position]
            // The badge shows how often that outfit was worn with the item.
            holder.outfitView.setOutfit(outfit.key, 200, 200)
            holder.badge.text = outfit.value.toString()
        }

        inner class ViewHolder(binding: OftenWornItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val outfitView = binding.outfitView
            val badge = binding.badgeTextView
        }
    }
}
