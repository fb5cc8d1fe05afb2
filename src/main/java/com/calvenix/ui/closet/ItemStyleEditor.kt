/*
 * Lets the user edit the style attributes of the item held by an activity-scoped
 * ItemDetailViewModel, showing each attribute as a row of selectable buttons in a RecyclerView.
 * The adapter is rebuilt from the profile's wardrobe each time the profile LiveData emits. The
 * save button and back behaviour depend on which navigation graph hosts the fragment. In
 * item_details_graph it validates and pops. In the add-item and shopping graphs it validates, then
 * requests a custom item, and the createCustomItemResponse observer dismisses AddItemDialog or
 * moves the shopping flow on to completing the item.
 */
package com.calvenix.ui.closet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.source.local.ItemStyleData
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.ClosetItemStyleEditorBinding
import com.calvenix.databinding.ClosetItemStyleEditorMoreOptionsItemBinding
import com.calvenix.databinding.ClosetItemStyleEditorRecyclerItemBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.popBackStackSafe
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.common.HardwareBackListener
import com.calvenix.ui.filters.ButtonFilterGroup
import com.calvenix.ui.filters.FilterGroup
import com.calvenix.ui.shopping.ShoppingItemDetailDirections
import com.calvenix.ui.shopping.ShoppingItemDetailViewModel
import com.calvenix.ui.shopping.ShoppingItemDialog
import com.calvenix.utils.readInstanceProperty

class ItemStyleEditor : Fragment(), HardwareBackListener {
    /**
     * The ordinals serve as RecyclerView view-type ints: MoreOptions marks the expand/collapse row
     * at index attributes.first.size, and Attribute marks every other row.
     */
    enum class ViewTypes {
        Attribute,
        MoreOptions
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: ClosetItemStyleEditorBinding? = null
    /**
     * Assigned only in populateUI, and setErrors is called on it from onSaveItemClicked and
     * doDismiss, so those calls throw if populateUI has not yet run.
     */
    lateinit var adapter: Adapter

    /**
     * Scoped to the activity through requireActivity, so every screen of that activity asking for
     * ItemDetailViewModel gets this same instance, and the factory runs only when none exists yet;
     * first access must come after the fragment is attached.
     */
    val vm by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepo = Injection.provideUserRepository(requireActivity())
            ItemDetailViewModel(
                Injection.provideClosetRepository(requireActivity()),
                userRepo,
                userRepo.appState,
                userRepo.utils
            )
        }).get(ItemDetailViewModel::class.java)
    }

    /**
     * Also activity-scoped; here only its item, completeShoppingItem and
     * completeShoppingItemResponse are used.
     */
    private val shoppingVM by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepo = Injection.provideUserRepository(requireActivity())
            ShoppingItemDetailViewModel(
                Injection.provideClosetRepository(requireActivity()),
                userRepo,
                userRepo.appState,
                userRepo.utils
            )
        }).get(ShoppingItemDetailViewModel::class.java)
    }

    /**
     * Read only for shouldAutoComplete when a custom item is created in the shopping flow.
     */
    private val shoppingTabVM by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory {
            val userRepo = Injection.provideUserRepository(requireActivity())
            com.calvenix.ui.shopping.ViewModel<com.calvenix.ui.main.BaseTabViewModel.Delegate>(
                Injection.provideClosetRepository(requireActivity()),
                userRepo,
                Injection.provideNewsRepository(requireActivity()),
                userRepo.appState,
                userRepo.utils
            )
        }).get(com.calvenix.ui.shopping.ViewModel::class.java)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding: ClosetItemStyleEditorBinding = DataBindingUtil.inflate(
            inflater, R.layout.closet_item_style_editor, container, false
        )
        dataBinding.apply {
            this.fragment = this@ItemStyleEditor
            this.vm = this@ItemStyleEditor.vm
        }
        _binding = dataBinding
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is an inner class holding the fragment, so it is detached from the
        // RecyclerView before the binding reference is dropped.
        _binding?.recyclerView?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Later code dereferences vm.item with !!, so without an item the screen closes at once.
        if (vm.item == null) {
            popBackStackSafe()
            return
        }

        GlideApp.with(this).load(vm.item!!.image).into(binding.itemImageView)

        // LiveData hands a new observer its current value, so a profile already loaded triggers
        // populateUI immediately; each later emission builds a fresh adapter.
        vm.profile.observe(viewLifecycleOwner) { profile ->
            populateUI()
        }

        // LOADING disables the button and shows the overlay, and ERROR reverses both and shows a
        // toast. SUCCESS closes an enclosing ShoppingItemDialog, otherwise it pops. A status
        // already stored in this activity-scoped LiveData is delivered as soon as the view is
        // created.
        shoppingVM.completeShoppingItemResponse.observe(viewLifecycleOwner) {
            val overlay = binding.progressOverlay.root

            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.button.isEnabled = false
                    overlay.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    binding.button.isEnabled = true
                    overlay.setVisibleOrGone(false)
                    errorToast(getString(R.string.error), it.message)
                }
                Resource.Status.SUCCESS -> {
                    val dialog = findParentFragment(ShoppingItemDialog::class)
                    if (dialog != null) {
                        dialog.dismiss(true)
                    } else {
                        popBackStackSafe()
                    }
                }
            }
        }

        // Handles the request started by onSaveItemClicked; LOADING and ERROR behave as in the
        // observer above.
        vm.createCustomItemResponse.observe(viewLifecycleOwner) {
            val overlay = binding.progressOverlay.root

            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.button.isEnabled = false
                    overlay.setVisibleOrGone(true)
                }
                Resource.Status.ERROR -> {
                    binding.button.isEnabled = true
                    overlay.setVisibleOrGone(false)
                    errorToast(getString(R.string.error), it.message)
                }
                Resource.Status.SUCCESS -> {
                    overlay.setVisibleOrGone(false)

                    // Only the two creation graphs act on success, and any other graph id just
                    // leaves the overlay hidden.
                    when (findNavController().graph.id) {
                        R.id.add_item_graph -> {
                            val addItemDialog = findParentFragment(AddItemDialog::class)
                            addItemDialog?.dismiss(true)
                        }
                        R.id.shopping_item_details_graph -> {
                            // The new custom item replaces the shopping item's inner item before
                            // either path below uses shoppingVM.item; a SUCCESS without data
                            // throws here.
                            shoppingVM.item.item = it.data!!

                            // Auto-complete calls completeShoppingItem, whose result reaches the
                            // completeShoppingItemResponse observer; otherwise the user is sent to
                            // the complete-item screen with the updated item.
                            if (shoppingTabVM.shouldAutoComplete) {
                                shoppingVM.completeShoppingItem(shoppingVM.item)
                            } else {
                                val directions = ShoppingItemDetailDirections.showCompleteItem(shoppingVM.item)
                                navigateSafe(directions)
                            }
                        }
                    }
                }
            }
        }
    }

    fun populateUI() {
        // An unrecognised graph id leaves the button text as it is in the layout.
        when (findNavController().graph.id) {
            R.id.add_item_graph -> binding.button.text = getString(R.string.save_item)
            R.id.shopping_item_details_graph -> binding.button.text = getString(R.string.complete_item)
            R.id.item_details_graph -> binding.button.text = getString(R.string.done)
        }
        // The first map holds the attributes always shown and the second those behind the "more
        // options" row; this throws if the profile or its wardrobe is null.
        val attributes = vm.getAttributesForItem(vm.item!!, vm.profile.value!!.wardrobe!!)
        val adapter = Adapter(attributes)
        this.adapter = adapter
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    /**
     * The item_details graph only validates and pops via doDismiss. The creation graphs validate
     * and then start createCustomItem, tracking the analytics event when the request starts rather
     * than when it succeeds.
     */
    fun onSaveItemClicked() {
        when (findNavController().graph.id) {
            R.id.item_details_graph -> doDismiss()
            R.id.shopping_item_details_graph, R.id.add_item_graph -> {
                val errors = vm.checkRequiredAttributes()
                if (errors.isNotEmpty()) {
                    // Errors are keyed by property name, and the adapter redraws the rows of the
                    // first group to show them.
                    adapter.setErrors(errors)
                } else {
                    vm.createCustomItem()
                    AnalyticsEvents.AddItemCustomCreated().track(context)
                }
            }
        }
    }

    fun onBackClicked() {
        when (findNavController().graph.id) {
            R.id.item_details_graph -> doDismiss()
            // customItemGoBack updates the view model before the pop; graphs not listed do nothing
            // on back.
            R.id.shopping_item_details_graph, R.id.add_item_graph -> {
                vm.customItemGoBack()
                popBackStackSafe()
            }
        }
    }

    /**
     * Routes the hardware back press through onBackClicked and always returns true.
     */
    override fun onHardwareBackClicked(): Boolean {
        onBackClicked()
        return true
    }

    /**
     * Used by both save and back in item_details_graph, so back is also blocked while required
     * values are missing.
     */
    private fun doDismiss() {
        val errors = vm.checkRequiredAttributes()
        if (errors.isNotEmpty()) {
            adapter.setErrors(errors)
        } else {
            popBackStackSafe()
            AnalyticsEvents.ItemStyleChanged().track(context)
        }
    }

    /**
     * Rows are laid out as first-group attributes, then the toggle row, then the second group when
     * expanded. For example, with 3 and 2 entries, positions 0–2 are attributes, 3 is the toggle
     * and 4–5 appear only when shown. That gives a count of 6 or 4, or just 3 with no toggle when
     * the second map is empty.
     */
    inner class Adapter(
        val attributes: Pair<LinkedHashMap<String, ItemStyleData.Attribute>,
                LinkedHashMap<String, ItemStyleData.Attribute>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class AttributeViewHolder(binding: ClosetItemStyleEditorRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val titleTextView = binding.titleTextView
            val errorTextView = binding.errorLabel
        }

        inner class MoreOptionsViewHolder(binding: ClosetItemStyleEditorMoreOptionsItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val textView = binding.textView
        }

        /**
         * Computed once when the adapter is created from the pair.
         */
        val hasMoreOptions = attributes.second.isNotEmpty()
        private var errors: Map<String, ItemStyleData.Attribute> = mapOf()

        /**
         * Only positions 0 until first.size are refreshed, so an error on a second-group property
         * shows up the next time that row happens to be bound.
         */
        fun setErrors(errors: Map<String, ItemStyleData.Attribute>) {
            this.errors = errors
            notifyItemRangeChanged(0, attributes.first.size)
        }

        override fun getItemCount(): Int {
            return if (hasMoreOptions) {
                // Reads vm.moreAttributesShown on every call, so any change to that flag must be
                // matched by insert or remove notifications, as the toggle row's click handler
                // does.
                attributes.first.size + 1 + (if (vm.moreAttributesShown) attributes.second.size else 0)
            } else {
                attributes.first.size
            }
        }

        override fun getItemViewType(position: Int): Int {
            // When hasMoreOptions is false, position first.size is never requested, because the
            // count stops just before it.
            return if (position == attributes.first.size) ViewTypes.MoreOptions.ordinal else ViewTypes.Attribute.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == ViewTypes.Attribute.ordinal) {
                AttributeViewHolder(ClosetItemStyleEditorRecyclerItemBinding.inflate(inflater, parent, false))
            } else {
                MoreOptionsViewHolder(ClosetItemStyleEditorMoreOptionsItemBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val context = holder.itemView.context
            val viewType = getItemViewType(position)

            if (viewType == ViewTypes.Attribute.ordinal) {
                bindAttributeViewHolder(context, holder as AttributeViewHolder, position)
            } else if (viewType == ViewTypes.MoreOptions.ordinal) {
                bindMoreOptionsViewHolder(context, holder as MoreOptionsViewHolder, position)
            }
        }

        fun bindAttributeViewHolder(context: Context, holder: AttributeViewHolder, position: Int) {
            val property: String
            val attribute: ItemStyleData.Attribute

            // Position first.size is the toggle row and never reaches here, so positions above it
            // map into the second map after skipping that row; for example, with 3 first-group
            // entries, position 5 gives index 1.
            if (position > attributes.first.size) {
                val index = position - attributes.first.size - 1
                // Position-to-key lookup depends on LinkedHashMap keeping insertion order, so
                // positions stay stable across binds.
                property = attributes.second.keys.toList()[index]
                attribute = attributes.second[property]!!
            } else {
                property = attributes.first.keys.toList()[position]
                attribute = attributes.first[property]!!
            }

            holder.titleTextView.text = attribute.displayName

            val activeValues = arrayListOf<String>()

            // A single-selection value is one string read from item.style by property name, and an
            // empty or missing string counts as no selection; multi-selection values are read as a
            // list.
            if (attribute.isSingleSelection) {
                val value = vm.item!!.style!!.readInstanceProperty<String>(property)
                if (value != null && value.isNotEmpty()) {
                    activeValues.add(value)
                }
            } else {
                vm.item!!.style!!.readInstanceProperty<List<String>>(property)?.let {
                    activeValues.addAll(it)
                }
            }

            // A new value view is built on every bind from the attribute's row and the currently
            // active values.
            val row = attribute.getView(holder.itemView.context, property)
            val valueView = row.build(
                holder.itemView.context,
                activeValues
            ) as View

            (holder.itemView as LinearLayout).apply {
                // The row layout's child at index 1 is replaced on each bind, so a recycled holder
                // never keeps the previous attribute's buttons; the item view must be a
                // LinearLayout with at least two children.
                removeViewAt(1)
                addView(valueView, 1)
            }

            (valueView as FilterGroup).addOnButtonCheckedListener(object : FilterGroup.OnButtonCheckedListener {
                override fun onButtonChecked(group: FilterGroup, button: View, checkedId: Int, isChecked: Boolean) {
                    // Buttons whose tag the row does not recognise are ignored.
                    row.itemForTag(button.tag.toString()) ?: return

                    if (isChecked) {
                        vm.handleAttributeValueChecked(property, attribute, button.tag.toString())
                    } else {
                        vm.handleAttributeValueUnChecked(property, attribute, button.tag.toString())
                    }
                }
            })

            // Scroll to selected value if it exists
            activeValues.firstOrNull()?.let {
                // Only a ButtonFilterGroup can scroll, and for multi-selection the first active
                // value is the target.
                if (valueView is ButtonFilterGroup) {
                    valueView.scrollToButtonWithTag(it)
                }
            }

            if (errors.containsKey(property)) {
                // The message uses the singular display name of the attribute stored with the
                // error, or an empty string when it has none.
                holder.errorTextView.text = context.getString(
                    R.string.style_editor_required_field_error,
                    errors[property]?.getDisplayNameSingular() ?: ""
                )
                holder.errorTextView.setVisibleOrGone(true)
            } else {
                holder.errorTextView.setVisibleOrGone(false)
            }
        }

        fun bindMoreOptionsViewHolder(context: Context, holder: MoreOptionsViewHolder, position: Int) {
            // An up chevron marks the expanded state and a down chevron the collapsed one.
            if (vm.moreAttributesShown) {
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_chevron_up_small, 0
                )
            } else {
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_chevron_down_small, 0
                )
            }

            holder.itemView.setOnClickListener {
                // The flag is flipped first so getItemCount already reports the new size when the
                // notifications fire. The toggle row is rebound to swap its chevron, and the
                // second group is inserted or removed right after it: with 3 and 2 entries, that
                // means positions 4 and 5.
                vm.moreAttributesShown = !vm.moreAttributesShown
                notifyItemChanged(attributes.first.size)

                if (vm.moreAttributesShown) {
                    notifyItemRangeInserted(attributes.first.size + 1, attributes.second.size)
                } else {
                    notifyItemRangeRemoved(attributes.first.size + 1, attributes.second.size)
                }
            }
        }
    }
}
