/*
 * Lets the user choose, background-strip and save the image of a closet item. Two view models are
 * scoped to the activity and shared this way: this screen's own model holds the working image URL
 * and dirty flag, and the item-detail model holds the item being edited, so both outlive this
 * fragment. A photo picked through the activity's photo helper becomes the working URL. Background
 * removal and upload run through the view model and report back through LiveData observers
 * registered in onViewCreated. Saving either passes the URL on to the custom-item flow or, in the
 * item details graph, uploads local files before writing the URL onto the item and popping the
 * back stack.
 */
package com.calvenix.ui.closet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.Item
import com.calvenix.data.source.ClosetRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ClosetItemImageEditBinding
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.PhotoHelper
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setError
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.utils.getErrorMessage
import com.calvenix.utils.prepareImageForUpload
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ItemImageEditor : Fragment(), HardwareBackListener {

    /**
     * Cleared in onDestroyView so the fragment does not keep the view hierarchy after its view is
     * gone.
     */
    private var _binding: ClosetItemImageEditBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, including from the background
     * coroutines below once the view is gone.
     */
    protected val binding: ClosetItemImageEditBinding
        get() = _binding!!

    /**
     * Created lazily because requireActivity only works once attached; the activity as owner means
     * other fragments of the same activity get this same instance.
     */
    val vm: ItemImageEditorViewModel by lazy {
        var factory: BaseViewModelFactory<ItemImageEditorViewModel>
        factory = BaseViewModelFactory<ItemImageEditorViewModel> {
            val userRepository: UserRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository: ClosetRepository = Injection.provideClosetRepository(requireActivity())
            val appState = userRepository.appState
            val utils = userRepository.utils
            ItemImageEditorViewModel(closetRepository, userRepository, appState, utils)
        }
        ViewModelProvider(requireActivity(), factory).get(ItemImageEditorViewModel::class.java)
    }

    /**
     * Its item is the object this editor writes the new image URL into.
     */
    val itemDetailViewModel: ItemDetailViewModel by lazy {
        var factory: BaseViewModelFactory<ItemDetailViewModel>
        factory = BaseViewModelFactory<ItemDetailViewModel> {
            val userRepository: UserRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository: ClosetRepository = Injection.provideClosetRepository(requireActivity())
            val appState = userRepository.appState
            val utils = userRepository.utils
            ItemDetailViewModel(closetRepository, userRepository, appState, utils)
        }
        ViewModelProvider(requireActivity(), factory).get(ItemDetailViewModel::class.java)
    }

    /**
     * The cast fails if this fragment is hosted by any activity other than MainActivity.
     */
    private val photoHelper: PhotoHelper
        get() = (requireActivity() as MainActivity).photoHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.closet_item_image_edit, container, false)
        binding.fragment = this
        binding.vm = vm
        // The shared view model survives this screen, so leftover state is wiped when it reports
        // isNew.
        if (vm.isNew) {
            vm.clear()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUI()
        configureObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun configureObservers() {
        // Observers are bound to the view lifecycle, so they stop with the view. LOADING is
        // ignored here because resizePhotoAndUpload shows the overlay itself.
        vm.uploadPhotoResponse.observe(viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.ERROR -> {
                        updateUIForPhotoUploading(false)
                        errorToast(getString(R.string.error), resource.message)
                    }
                    Resource.Status.SUCCESS -> {
                        // The success payload is cast to String; a non-string payload throws here.
                        updateItemImage(resource.data as String)
                        dismiss()
                    }
                    else -> {}
                }
            })
        vm.removeBackgroundResponse.observe(viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.ERROR -> {
                        updateUIForPhotoUploading(false)
                        errorToast(getString(R.string.error), resource.message)
                    }
                    Resource.Status.SUCCESS -> {
                        updateUIForPhotoUploading(false)
                        // Shows the background-removed image and enables saving. The overlay is
                        // hidden first so the camera button returns.
                        GlideApp.with(requireContext())
                            .load(resource.data as String)
                            .into(binding.itemImageView)
                        binding.saveButton.setEnabled(true)
                    }
                    Resource.Status.LOADING -> updateUIForPhotoUploading(true)
                    else -> {}
                }
            })
    }

    /**
     * Prefers the working URL already in the view model, which survives leaving and returning,
     * over the item's stored image. Only that case enables Save.
     */
    open fun populateUI() {
        val imageUrl: String? = vm.imageUrl
        if (imageUrl != null) {
            GlideApp.with(requireContext())
                .load(imageUrl)
                .into(binding.itemImageView)
            binding.saveButton.setEnabled(true)
        } else {
            val currentItem: Item? = itemDetailViewModel.item
            if (currentItem != null) {
                // Throws ClassCastException if the item is some other Item subtype.
                val item: ClosetViewItem = currentItem as ClosetViewItem
                item.loadImageIntoView(binding.itemImageView)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper returns true only for results it handled; a null chosen path leaves the
        // working image untouched.
        if (photoHelper.onActivityResult(this, requestCode, resultCode, data)) {
            val photoPath: String? = photoHelper.chosenPhotoPath
            if (photoPath != null) {
                vm.imageUrl = photoPath
                GlideApp.with(requireContext())
                    .load(photoPath)
                    .into(binding.itemImageView)
                binding.saveButton.setEnabled(true)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results so the photo helper can react to permissions it requested.
        photoHelper.handlePermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Resizing runs on the IO dispatcher. A failure is posted as an error on the upload response,
     * so the same observer hides the overlay and shows the toast.
     */
    private fun resizePhotoAndUpload(photoPath: String) {
        updateUIForPhotoUploading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file = prepareImageForUpload(this@ItemImageEditor, photoPath)
                vm.uploadPhoto(file.getAbsolutePath())
            } catch (e: Exception) {
                vm.uploadPhotoResponse
                    .setError(e.getErrorMessage("resizePhotoAndUpload"))
            }
        }
    }

    /**
     * The progress overlay and the camera button are never visible together.
     */
    private fun updateUIForPhotoUploading(uploading: Boolean) {
        if (uploading) {
            binding.progressOverlay.root.setVisibleOrGone(true)
            binding.cameraButton.setVisibleOrGone(false)
        } else {
            binding.progressOverlay.root.setVisibleOrGone(false)
            binding.cameraButton.setVisibleOrGone(true)
        }
    }

    /**
     * Only changes the in-memory item and marks it dirty; with no item loaded the URL is dropped.
     */
    open fun updateItemImage(url: String) {
        val item: Item? = itemDetailViewModel.item
        if (item != null) {
            item.image = url
            itemDetailViewModel.itemDetailsAreDirty = true
        }
    }

    fun onChangePhotoClicked() {
        photoHelper.showPhotoPrompt(this)
    }

    /**
     * Makes a uniquely named temp .jpg in the app's external pictures directory as the destination
     * path for the result. If that directory is null, File.createTempFile falls back to the
     * default temp directory.
     */
    fun onRemoveBackgroundClicked() {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        if (vm.isImageLocal()) {
            // Local images are resized off the main thread before their background is removed
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The resized copy replaces the working URL, so a later save uploads the
                    // smaller file.
                    val resized = prepareImageForUpload(this@ItemImageEditor, vm.imageUrl!!)
                    vm.imageUrl = resized.getAbsolutePath()
                    vm.removeImageBackground(
                        itemDetailViewModel.item,
                        file.getAbsolutePath()
                    )
                } catch (e: Exception) {
                    vm.removeBackgroundResponse
                        .setError(e.getErrorMessage("onRemoveBackgroundClicked"))
                }
            }
        } else {
            // Remote images are passed as they are, without resizing.
            vm.removeImageBackground(itemDetailViewModel.item, file.getAbsolutePath())
        }
    }

    /**
     * The branch depends on which navigation graph hosts this screen. In the add-item flow nothing
     * is uploaded; the step and URL are stored for the type selector. In the details flow an
     * unchanged image just closes. A local file is uploaded, and the upload observer then writes
     * the URL and closes. A remote URL is written at once. With a null URL the screen stays open.
     */
    open fun onSavePhotoClicked() {
        val navController = findNavController()
        val navGraph: NavGraph = navController.graph
        val navGraphId = navGraph.id
        if (navGraphId == R.id.add_item_graph) {
            itemDetailViewModel.customItemStep = ItemDetailViewModel.CustomItemSteps.Category
            itemDetailViewModel.customItemImageUrl = vm.imageUrl
            navigateSafe(ItemImageEditorDirections.showCustomItemTypeSelector())
        } else if (navGraphId == R.id.item_details_graph) {
            if (!vm.isDirty) {
                dismiss()
                return
            }
            val imageUrl: String? = vm.imageUrl
            if (imageUrl != null) {
                if (vm.isImageLocal()) {
                    resizePhotoAndUpload(imageUrl)
                } else {
                    updateItemImage(imageUrl)
                    dismiss()
                }
            }
        }
    }

    /**
     * In the add-item flow it closes without asking. In the details flow unsaved changes need
     * confirmation, and "No" keeps the editor open. Under any other graph nothing happens.
     */
    open fun onBackClicked() {
        val navController = findNavController()
        val navGraph: NavGraph = navController.graph
        val navGraphId = navGraph.id
        if (navGraphId == R.id.add_item_graph) {
            dismiss()
        } else if (navGraphId == R.id.item_details_graph) {
            if (vm.isDirty) {
                MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
                    .setTitle(getString(R.string.confirm))
                    .setMessage(getString(R.string.unsaved_changes))
                    .setIcon(R.drawable.ic_save)
                    .setPositiveButton(R.string.yes,
                        DialogInterface.OnClickListener { dialog, which -> dismiss() })
                    .setNegativeButton(R.string.no,
                        DialogInterface.OnClickListener { dialog, which -> }).show()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Always reports the press as handled, even when onBackClicked does nothing.
     */
    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        return true
    }

    /**
     * The only exit path, shared by save, back and the upload observer.
     */
    private fun dismiss() {
        popBackStackSafe()
    }
}
