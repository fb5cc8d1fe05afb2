/*
 * Adds a custom item from a photo. Choosing from the library starts a GET_CONTENT request, and the
 * test answers it with a small PNG file. It then walks the image editor, the type selector and the
 * style editor. Saving without a colour shows an error; picking black saves the item and closes
 * the add-item dialog.
 */
package com.calvenix.ui.closet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CustomItemTest {

    @Test
    fun aChosenPhotoWithATypeAndItsRequiredStylesIsSavedToTheCloset() {
        val driver = Closet.openAddItem()
        driver.click("btnAddCustomItem")
        driver.settle()
        driver.click("text:Choose from library")
        driver.settle()

        // A 40 by 40 bitmap written as a PNG into the cache directory gives a real file for the
        // image editor to open.
        val photo = File(driver.activity.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val shadow = shadowOf(driver.activity)
        // Robolectric records the started request instead of showing a picker. receiveResult hands
        // the file's URI back as if the person had picked it.
        val request = shadow.nextStartedActivityForResult.intent
        assertTrue(request.action, request.action == Intent.ACTION_GET_CONTENT)
        shadow.receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        driver.settle()
        assertTrue(driver.fragments().any { it is ItemImageEditor })

        driver.click("saveButton")
        driver.settle()
        assertTrue(driver.fragments().any { it is ItemTypeSelector })

        // Three levels of the type tree: Tops, then T-Shirts, then Crew Neck.
        for (level in listOf("Tops", "T-Shirts", "Crew Neck")) {
            driver.click("text:$level")
            driver.settle()
        }
        assertTrue(driver.fragments().any { it is ItemStyleEditor })
        // the primary colour is required
        driver.click("button")
        driver.settle()
        assertTrue(driver.texts().toString(), driver.find("error_label") != null)
        // Colours are found by tag in the top window, the style editor's.
        driver.windows().last().findViewWithTag<android.view.View>("black").performClick()
        driver.click("button")
        driver.settle(3000)

        assertTrue(driver.fragments().none { it is AddItemDialog })
        // The chosen type path is stored as the category primary_shirt.
        assertEquals("primary_shirt", Closet.items().single().category)
    }
}
