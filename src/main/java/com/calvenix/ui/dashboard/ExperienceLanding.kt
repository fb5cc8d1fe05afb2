/*
 * Shows an experience's landing page from the navigation arguments: the title (falling back to the
 * item title when the landing title is empty), the description, optional instructions and the
 * button text. The image follows the profile's wardrobe, and it falls back to both when the
 * profile has none. The button navigates on with the same item and weather. Cancel and hardware
 * back close the dialog with animation.
 */
package com.calvenix.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvenix.R
import com.calvenix.data.Wardrobe
import com.calvenix.databinding.StylePlanLandingBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone

/**
 * The first screen of every experience: what it is about, with a button that starts it.
 */
class ExperienceLanding : Fragment(), HardwareBackListener {

    /**
     * Lazy, so the arguments are read on first use, once the fragment has them.
     */
    private val args by lazy { ExperienceLandingArgs.fromBundle(requireArguments()) }

    private var _binding: StylePlanLandingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.style_plan_landing, container, false)
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = args.stylePlanItem
        binding.titleTextView.text = item.landingTitle.ifEmpty { item.title }
        binding.subtitleTextView.text = item.landingDescription
        binding.instructionsTextView.text = item.instructions
        // Null instructions remove the view from the layout instead of leaving an empty gap.
        binding.instructionsTextView.setVisibleOrGone(item.instructions != null)
        binding.button.text = item.buttonTitle

        // Observed with viewLifecycleOwner, so updates stop before onDestroyView clears _binding.
        Injection.provideUserRepository(requireActivity()).observeProfile().observe(viewLifecycleOwner) { profile ->
            val wardrobe = profile?.wardrobe ?: Wardrobe.both.toString()
            // Some landing images have one drawable for every wardrobe, named without a suffix.
            val imageId = item.getLandingDrawableId(requireContext(), wardrobe).takeIf { it != 0 }
                ?: resources.getIdentifier(item.landingImage, "drawable", requireContext().packageName)
            // If both lookups yield 0, setImageResource(0) leaves the image view without a
            // drawable.
            binding.imageView.setImageResource(imageId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onButtonClicked() {
        // Passes the same item and weather on, so the experience's first screen gets what the
        // landing got.
        navigateSafe(ExperienceLandingDirections.showExperience(args.stylePlanItem, args.weather))
    }

    fun onCancelClicked() {
        findParentFragment(ExperienceDialog::class)?.dismiss(true)
    }

    override fun onHardwareBackClicked(): Boolean {
        onCancelClicked()
        return true
    }
}
