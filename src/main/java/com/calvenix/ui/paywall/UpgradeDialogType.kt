/*
 * Maps each paywall trigger to the prompt text, illustration and subtitle that UpgradeDialog
 * shows. Every constant supplies a prompt string and a drawable, and the subtitle falls back to
 * the generic restricted-feature string unless given. UpgradeDialog passes a constant through its
 * arguments by name, so renaming one makes valueOf fail for dialogs restored under the old name.
 */
package com.calvenix.ui.paywall

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calvenix.R

/**
 * The resource annotations let lint flag ids of the wrong resource type.
 */
enum class UpgradeDialogType(
    @StringRes
    val promptId: Int,
    @DrawableRes
    val drawableId: Int,
    @StringRes
    val subtitleId: Int = R.string.upgrade_to_paid_restricted_feature,
) {
    CAPSULES(R.string.upgrade_to_paid_prompt_capsules, R.drawable.upgrade_to_paid_capsules),
    /**
     * STORAGE shares its image with OUTFIT_RECOMMENDATIONS, as OUTFIT_EDIT does with OUTFIT_LOG.
     */
    STORAGE(
        R.string.upgrade_to_paid_prompt_storage, R.drawable.upgrade_to_paid_outfit_recommendations
    ),
    ANALYTICS(R.string.upgrade_to_paid_prompt_analytics, R.drawable.upgrade_to_paid_analytics),
    STYLE_PLAN(R.string.upgrade_to_paid_prompt_style_plan, R.drawable.upgrade_to_paid_style_plan),
    FRIENDS(R.string.upgrade_to_paid_prompt_friends, R.drawable.upgrade_to_paid_friends),
    OUTFIT_LOG(R.string.upgrade_to_paid_prompt_outfit_log, R.drawable.upgrade_to_paid_outfit_log),
    OUTFIT_SCHEDULE(
        R.string.upgrade_to_paid_prompt_outfit_schedule, R.drawable.upgrade_to_paid_outfit_schedule
    ),
    OUTFIT_DISMISS(
        R.string.upgrade_to_paid_prompt_outfit_dismiss, R.drawable.upgrade_to_paid_outfit_dismiss
    ),
    OUTFIT_RECOMMENDATIONS(
        R.string.upgrade_to_paid_prompt_outfit_recommendations,
        R.drawable.upgrade_to_paid_outfit_recommendations
    ),
    OUTFIT_EDIT(
        R.string.upgrade_to_paid_prompt_outfit_edit,
        R.drawable.upgrade_to_paid_outfit_log
    ),
    OUTFIT_LISTS(
        R.string.upgrade_to_paid_prompt_outfit_lists, R.drawable.upgrade_to_paid_outfit_lists
    ),
    CHAT(R.string.upgrade_to_paid_prompt_chat, R.drawable.upgrade_to_paid_chat),
    /**
     * This is the only constant with its own subtitle, and UpgradeDialog also checks for it by
     * identity to require hasPlus.
     */
    CHAT_PLUS(
        R.string.upgrade_to_paid_prompt_chat_plus,
        R.drawable.upgrade_to_paid_chat,
        R.string.upgrade_to_paid_prompt_chat_plus_subtitle
    )
}
