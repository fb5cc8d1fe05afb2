/*
 * Shows one logged outfit in a full-screen dialog: its date, its weather, a paged horizontal
 * carousel of logged photos and a row of accessory slots. Taps on the snap, delete, share, close
 * and accessory-slot controls go to view models scoped to the activity. The observers registered
 * in onViewCreated react to their responses by updating the carousel or accessory row and by
 * pushing the changed history item to the shared outfits view model. A new photo comes back
 * through onActivityResult and PhotoHelper, is resized on the IO dispatcher and uploaded, and the
 * upload observer handles the result.
 */
package com.calvenix.ui.outfits

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.HistoryOutfitItem
import com.calvenix.data.LoggedPhoto
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.AccessoryRecyclerItemBinding
import com.calvenix.databinding.OutfitLoggedBinding
import com.calvenix.databinding.OutfitLoggedOutfitCardBinding
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.AccessoriesOnlyAddItemViewModel
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.HorizontalSpacingDecoration
import com.calvenix.ui.common.PhotoHelper
import com.calvenix.ui.common.ReviewPrompter
import com.calvenix.ui.common.ShareHelper
import com.calvenix.ui.common.dp
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.utils.getErrorMessage
import com.calvenix.utils.prepareImageForUpload
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the carousel adapter's delegate so photo-delete taps come back here, and
 * HardwareBackListener so a back press takes the same path as the close button.
 */
class Logged : CalvenixDialogFragment(CalvenixDialogFragment.Theme.FullScreenWhite), LoggedAdapter.Delegate,
    HardwareBackListener {
    companion object {
        private const val TAG = "Outfits::Logged"
        /**
         * Formats the logged date as an abbreviated weekday plus unpadded month/day, so a date in
         * March prints like "Tue 3/5"; one instance is shared by every Logged.
         */
        val dateFormat = SimpleDateFormat("EEE M/d")
    }
    /**
     * Set in onCreateView; the non-null binding getter throws if it is read before then.
     */
    private var _binding: OutfitLoggedBinding? = null
    private val binding: OutfitLoggedBinding
        get() = _binding!!
    /**
     * Assigned in populateUI; the observers and resizePhotoAndUpload use it, so populateUI must
     * run first.
     */
    lateinit var adapter: LoggedAdapter
    override val layoutId: Int = R.layout.outfit_logged

    /**
     * Read from the host activity on every access; the cast throws unless the host is
     * MainActivity.
     */
    private val photoHelper: PhotoHelper
        get() = (requireActivity() as MainActivity).photoHelper
    val snapHelper = PagerSnapHelper()
    val accessoryAdapter = AccessoryAdapter()
    /**
     * Lazy because requireActivity and requireContext need an attached fragment; it is only built
     * when onCloseClicked needs a prompt.
     */
    val reviewPrompter by lazy {
        ReviewPrompter(
            requireActivity(),
            Injection.provideAppState(requireContext())
        )
    }

    /**
     * Scoped to the activity, so other screens in the same activity share this instance and its
     * historyItem; the factory runs only when no instance exists yet.
     */
    val vm: LoggedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository =
                    Injection.provideClosetRepository(requireActivity())
                LoggedViewModel(
                    closetRepository,
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }).get(LoggedViewModel::class.java)
    }

    /**
     * Activity-scoped as well, so the add-accessory screen opened by navigateSafe sees the outfit
     * and initialCategory set in addAccessoryClicked, and its accessoryChangeNotifier reaches the
     * observer here.
     */
    val accessoryVM by lazy {
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository =
                    Injection.provideClosetRepository(requireActivity())
                AccessoriesOnlyAddItemViewModel(
                    closetRepository,
                    userRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            }).get(AccessoriesOnlyAddItemViewModel::class.java)
    }
    /**
     * Use this ViewModel to pass events up between screens as needed
     */
    @Suppress("UNCHECKED_CAST")
    val outfitsViewModel: ViewModel<ViewModel.Delegate> by lazy {
        // The provider returns the raw generic type, so the result is cast to the Delegate-typed
        // ViewModel; any instance the activity already holds is reused.
        ViewModelProvider(
            requireActivity(),
            BaseViewModelFactory {
                val userRepository = Injection.provideUserRepository(requireActivity())
                val closetRepository =
                    Injection.provideClosetRepository(requireActivity())
                val newsRepository = Injection.provideNewsRepository(requireActivity())
                ViewModel<ViewModel.Delegate>(
                    closetRepository,
                    userRepository,
                    newsRepository,
                    userRepository.appState,
                    userRepository.utils
                )
            })
            .get(ViewModel::class.java) as ViewModel<ViewModel.Delegate>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: OutfitLoggedBinding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Exposes the view model and this fragment as layout variables so layout expressions can
        // refer to them.
        binding.vm = vm
        binding.fragment = this
        // Stored only after inflation so that the binding getter is valid from onViewCreated
        // onward.
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers are registered so the carousel adapter exists before any
        // observer callback can touch it.
        populateUI()
        // The snap button is disabled while an upload is loading, which blocks a second upload
        // until SUCCESS or ERROR re-enables it.
        val uploadPhotoObserver = Observer<Resource<*>> { resource ->
            binding.snapPhotoButton.run {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        isEnabled = true
                        // The success data is cast to String, the value the carousel adapter takes
                        // as the new photo.
                        adapter.addPhoto(resource.data as String)
                        // The outfits view model gets the item both through updateHistoryItem and
                        // through a posted affectedHistoryItem value, so both kinds of listener
                        // see the change.
                        outfitsViewModel.updateHistoryItem(vm.historyItem)
                        outfitsViewModel.affectedHistoryItem.postValue(vm.historyItem)
                    }
                    Resource.Status.LOADING -> {
                        isEnabled = false
                    }
                    Resource.Status.ERROR -> {
                        // Drops the placeholder card that resizePhotoAndUpload inserted before the
                        // upload started.
                        adapter.removeLoadingCard()
                        this@Logged.errorToast(
                            getString(R.string.upload_failed),
                            resource.message,
                            1
                        )
                        isEnabled = true
                    }
                    else -> {}
                }
            }
        }
        vm.uploadPhotoResponse.observe(viewLifecycleOwner, uploadPhotoObserver)

        // No LOADING branch here; the carousel only changes once the server confirms the delete,
        // and the photo is matched by the String in the success data.
        val deletePhotoObserver = Observer<Resource<*>> { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    adapter.removePhoto(resource.data as String)
                    outfitsViewModel.updateHistoryItem(vm.historyItem)
                    outfitsViewModel.affectedHistoryItem.postValue(vm.historyItem)
                }
                Resource.Status.ERROR -> {
                    this@Logged.errorToast(
                        getString(R.string.delete_logged_photo_failed),
                        resource.message,
                        1
                    )
                }
                else -> {}
            }
        }
        vm.deletePhotoResponse.observe(viewLifecycleOwner, deletePhotoObserver)

        accessoryVM.accessoryChangeNotifier.observe(viewLifecycleOwner) { accessoriesChanged ->
            if (accessoriesChanged) {
                // toList passes a copy of the pending accessories, so later edits on the
                // add-accessory screen do not change the list that was sent.
                vm.customizeLoggedOutfitOp.request(accessoryVM.pendingAccessories.toList())
            }
        }
        vm.customizeLoggedOutfitOp.response.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Both adapters redraw in full because the accessory list and the outfit they show
                // may both have changed; the returned HistoryOutfitItem is then shared upward.
                Resource.Status.SUCCESS -> {
                    accessoryAdapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                    outfitsViewModel.updateHistoryItem(resource.data as HistoryOutfitItem)
                }
                Resource.Status.ERROR -> {
                    this@Logged.errorToast(resource)
                }
                else -> {}
            }
        }
        Log.d("Logged", "Submitting Accesory List ${vm.accessories}")
        // Fills the accessory row from the current vm.accessories as soon as the view exists.
        accessoryAdapter.notifyDataSetChanged()

    }

    override fun onHardwareBackClicked(): Boolean {
        onCloseClicked()
        // Returning true marks the back press as handled, so only the close logic runs.
        return true
    }

    private fun populateUI() {
        binding.dateTextView.text = dateFormat.format(vm.historyItem.logged)
        vm.historyItem.weather?.run {
            // The icon is looked up by name at run time; getIdentifier returns 0 when no drawable
            // has that name.
            val weatherImageId = resources.getIdentifier(
                iconName, "drawable", requireContext().packageName
            )
            binding.weatherImageView.setImageResource(weatherImageId)
            // Shows the high and the low temperature, separated by " / ", in the units
            // vm.weatherUnits selects.
            binding.weatherTextView.text = "${highTempDisplay(vm.weatherUnits)} / ${lowTempDisplay(vm.weatherUnits)}"
        } ?: run {
            binding.weatherImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_weather_missing)
            )
            binding.weatherTextView.text = ""
        }

        // The adapter gets this fragment as its delegate, which is how onPhotoDeleted is reached.
        adapter = LoggedAdapter(vm.historyItem, this)
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@Logged.adapter
        }
        // The snap helper makes a fling stop on one photo at a time, and the page dots follow the
        // same recycler.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.pageDots.attachToRecyclerView(binding.recyclerView)

        binding.accessoryRecycler.apply {
            addItemDecoration(HorizontalSpacingDecoration(20.dp, 10.dp))
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = accessoryAdapter
        }
    }

    fun onCloseClicked() {
        // The review prompt is shown before the dismiss, and only when the view model flags it.
        if (vm.promptForReview) {
            Log.d("Logged", "Prompting for review")
            reviewPrompter.loggedOutfitPrompt()
        }
        // Dismiss the parent dialog hosting this fragment
        val parentDialog = findParentFragment(LoggedDialog::class)
        // If no LoggedDialog is found among the parents, nothing is dismissed.
        parentDialog?.dismiss()
    }

    fun onSnapPhotoClicked() {
        photoHelper.showPhotoPrompt(this)
    }

    fun onShareOutfitClicked() {
        AnalyticsEvents.ShareLogged().track(context)
        // The view shared is built offscreen from the current history item, not taken from the
        // screen.
        ShareHelper(this).share(
            getString(R.string.share_outfit_message),
            buildViewForOutfitShare(vm.historyItem),
            true
        )
    }

    override fun onPhotoDeleted(
        adapter: LoggedAdapter,
        historyItem: HistoryOutfitItem,
        photo: LoggedPhoto
    ) {
        // The delete runs only after Yes; its result arrives in the delete observer, and No just
        // closes the dialog.
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Calvenix_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(getString(R.string.delete_logged_photo_confirm_title))
            .setMessage(getString(R.string.delete_logged_photo_confirm_message))
            .setIcon(R.drawable.ic_delete)
            .setPositiveButton(R.string.yes) { _, _ ->
                AnalyticsEvents.DeleteLoggedPhoto().track(context)
                vm.deletePhoto(photo, historyItem)
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // PhotoHelper decides whether this result is one of its own; an upload starts only then
        // and only when it holds a non-null photo path.
        if (photoHelper.onActivityResult(this, requestCode, resultCode, data)) {
            photoHelper.chosenPhotoPath?.let { photoPath ->
                AnalyticsEvents.AddLoggedPhoto().track(context)
                resizePhotoAndUpload(photoPath)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The superclass handles the result first, then PhotoHelper gets the same arguments.
        photoHelper.handlePermissionsResult(this, requestCode, permissions, grantResults)
    }

    private fun resizePhotoAndUpload(photoPath: String) {
        // The loading card and the scroll to the first position show progress at once, before
        // resizing begins.
        adapter.insertLoadingCard()
        binding.recyclerView.scrollToPosition(0)
        // Resizing and uploading run on the IO dispatcher inside the fragment's lifecycleScope, so
        // they stay off the main thread and are cancelled with the fragment.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val resized = prepareImageForUpload(this@Logged, photoPath)
                vm.uploadPhoto(resized.absolutePath, vm.historyItem)
            } catch (e: Exception) {
                // Any failure in resizing or uploading is reported through uploadPhotoResponse, so
                // the upload observer's ERROR branch removes the placeholder and shows the toast.
                vm.uploadPhotoResponse.setError(
                    getErrorMessage(e, "resizePhotoAndUpload")
                )
            }
        }
    }

    /**
     * Inflates a card that is never attached, with a default size of 900 by 1200 pixels and the
     * outfit drawn at 500 by 500.
     */
    private fun buildViewForOutfitShare(
        historyItem: HistoryOutfitItem, width: Int = 900, height: Int = 1200
    ): View {
        val outfitCard =
            OutfitLoggedOutfitCardBinding.inflate(LayoutInflater.from(requireContext()))
        outfitCard.root.apply {
            layoutParams = ViewGroup.LayoutParams(width, height)
        }
        outfitCard.outfitView.setOutfit(historyItem.outfit, 500, 500)
        historyItem.weather?.run {
            resources.getIdentifier(iconName, "drawable", requireContext().packageName)
            "${highTempDisplay(vm.weatherUnits)} / ${lowTempDisplay(vm.weatherUnits)}"
        }
        // Exact measure specs plus a layout at the origin give the detached card real bounds, so
        // it can be drawn without being on screen.
        outfitCard.root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        outfitCard.root.layout(0, 0, outfitCard.root.measuredWidth, outfitCard.root.measuredHeight)

        // Returns the inner constraint layout rather than the root, so only that part of the card
        // is shared.
        return outfitCard.cardConstraintLayout
    }

    /**
     * A filled slot opens the picker on that accessory's closet category; an empty slot opens it
     * on "accessories". For example, with 2 accessories a tap on the third slot (index 2) fails 2
     * < 2 and takes the else branch.
     */
    private fun addAccessoryClicked(atIndex: Int){
        // Sets the state on the activity-scoped view model before navigating, so the destination
        // screen reads it on arrival.
        accessoryVM.setOutfit(vm.historyItem.outfit)
        accessoryVM.initialCategory = if (atIndex < vm.accessories.size) {
            vm.closetCategoryForCategory(vm.wardrobe, vm.accessories[atIndex].category)
        }
        else {
            vm.closetCategoryForCategory(vm.wardrobe, "accessories")
        }
        navigateSafe(LoggedDirections.showAddAccessory())
    }

    /**
     * Shows vm.accessorySlotCount slots: the first vm.accessories.size slots show an accessory
     * image and the rest show the add icon.
     */
    inner class AccessoryAdapter :
        RecyclerView.Adapter<AccessoryAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                AccessoryRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Each cell is made square, with both sides taken from the recycler's height.
                    val layoutParams = root.layoutParams
                    layoutParams.height = parent.height
                    layoutParams.width = parent.height
                    root.layoutParams = layoutParams
                }
            )

        override fun getItemCount(): Int {
            return vm.accessorySlotCount
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // For example, with 2 accessories and 4 slots, positions 0 and 1 load images at 100 by
            // 100 and positions 2 and 3 show the add icon.
            if (position < vm.accessories.size) {
                val item = vm.accessories[position]
                setVisibleOrGone(holder.addImageView, false)
                setVisibleOrGone(holder.itemImageView, true)
                item.loadImageIntoView(holder.itemImageView, 100, 100)
            } else {
                setVisibleOrGone(holder.addImageView, true)
                setVisibleOrGone(holder.itemImageView, false)
            }
            // Every slot, filled or empty, routes to addAccessoryClicked with the position it was
            // bound at.
            holder.itemView.setOnClickListener {
                addAccessoryClicked(position)
            }
        }

        inner class ViewHolder(binding: AccessoryRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val itemImageView: ImageView = binding.itemImageView
            val addImageView: ImageView = binding.addImageView
        }
    }
}
