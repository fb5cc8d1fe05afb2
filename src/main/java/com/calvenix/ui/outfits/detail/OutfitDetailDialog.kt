/*
 * Full-screen dialog with a vertical slide that hosts the outfit detail navigation graph.
 * newInstance puts both argument keys into the fragment arguments, and initializeNavigationGraph
 * passes those arguments to the graph's start destination, where OutfitDetailArgs.fromBundle can
 * read them.
 */
package com.calvenix.ui.outfits.detail

import android.os.Bundle
import com.calvenix.R
import com.calvenix.ui.common.CalvenixDialogFragment

class OutfitDetailDialog : CalvenixDialogFragment(
        theme = Theme.FullScreenWhite,
        animation = AnimationType.SlideVertical
) {
    override val navGraphId = R.navigation.outfit_detail_nav_graph
    override val layoutId = R.layout.settings_dialog

    override fun initializeNavigationGraph() {

        // Passing arguments here hands outfitId and openedFromListId to the graph's start
        // destination.
        navHost.navController.setGraph(navGraphId, arguments)
    }

    companion object {
        const val arg_outfit_id = "outfitId"
        const val arg_openedFromListId = "openedFromListId"
        fun newInstance(outfitId: String, openedFromListId: String? = null): OutfitDetailDialog {
            return OutfitDetailDialog().apply {
                arguments = Bundle(2).apply {
                    putString(arg_outfit_id, outfitId)
                    // putString records the key even when openedFromListId is null, which
                    // fromBundle requires.
                    putString(arg_openedFromListId, openedFromListId)
                }
            }
        }
    }
}
