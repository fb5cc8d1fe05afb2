/*
 * The prompt leads to one of two launches: the camera, which writes into a fresh cache file
 * exposed through the FileProvider, or a content picker whose result is copied into such a file.
 * The caller must forward both activity results and permission results here. When the camera
 * permission is missing, the camera route first requests it and opens the camera only from
 * handlePermissionsResult.
 */
package com.calvenix.ui.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.calvenix.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File

/**
 * Lets the user take a photo with the camera (asking for the camera permission first) or pick one
 * from the gallery. The fragment that showed the prompt passes its activity and permission results
 * on; the photo then lies in the app's cache and chosenPhotoPath names it.
 */
class PhotoHelper(private val activity: Activity) {

    /**
     * Distinct request codes let both result handlers return false for results that belong to
     * other callers.
     */
    companion object {
        const val REQUEST_TAKE_PHOTO = 7001
        const val REQUEST_CHOOSE_PHOTO = 7002
        const val REQUEST_CAMERA_PERMISSION = 7003
        private const val AUTHORITY = "com.calvenix.fileprovider"
    }

    var chosenPhotoPath: String? = null
        private set

    /**
     * Set before the camera starts because the capture result carries no data; the photo is
     * written to this path's URI and found here on return.
     */
    private var pendingPhotoPath: String? = null

    fun showPhotoPrompt(fragment: Fragment, title: String? = null) {
        val options = arrayOf(
            activity.getString(R.string.onboarding_photo_dialog_take_photo),
            activity.getString(R.string.onboarding_photo_dialog_choose_photo)
        )
        MaterialAlertDialogBuilder(fragment.requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(title ?: activity.getString(R.string.onboarding_photo_dialog_title))
            .setItems(options) { _, which ->
                if (which == 0) takePhoto(fragment) else choosePhoto(fragment)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * True when the result is a photo taken or picked through this helper.
     */
    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_CHOOSE_PHOTO) return false
        // A foreign request code or a cancelled result leaves chosenPhotoPath as it was.
        if (resultCode != Activity.RESULT_OK) return false

        // On success the path is replaced even if it ends up null: an empty camera file or an
        // unopenable picked URI gives null while the method still returns true.
        chosenPhotoPath = if (requestCode == REQUEST_TAKE_PHOTO) {
            pendingPhotoPath?.takeIf { File(it).length() > 0 }
        } else {
            // The picked content is copied into the cache, so chosenPhotoPath always names a local
            // file, as it does for camera photos.
            data?.data?.let { uri ->
                val file = newPhotoFile()
                fragment.requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                    file.absolutePath
                }
            }
        }
        return true
    }

    /**
     * True when the camera permission was granted on the prompt's request and the camera opened.
     */
    fun handlePermissionsResult(
        fragment: Fragment,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        if (requestCode != REQUEST_CAMERA_PERMISSION) return false
        // An empty result array, as when the request is interrupted, counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) launchCamera(fragment)
        return granted
    }

    private fun takePhoto(fragment: Fragment) {
        val permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            launchCamera(fragment)
        } else {
            // Requested through the fragment, so the result arrives in that fragment's callback,
            // which must pass it to handlePermissionsResult.
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    private fun launchCamera(fragment: Fragment) {
        val file = newPhotoFile()
        pendingPhotoPath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    private fun choosePhoto(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        fragment.startActivityForResult(intent, REQUEST_CHOOSE_PHOTO)
    }

    private fun newPhotoFile(): File {
        val dir = File(activity.cacheDir, "images").apply { mkdirs() }
        // The millisecond timestamp gives each photo its own file name.
        return File(dir, "photo_${System.currentTimeMillis()}.jpg")
    }
}
