/*
 * Shows a bottom sheet where the user picks a client or opens a pending invite, with both lists
 * sharing one RecyclerView. The selected tab decides which of two ListAdapters is attached. The
 * sheet reads LiveData from ClientSelectorViewModel to fill the lists, the header counts, the
 * subscription limit badge and a progress overlay. onViewCreated sets up the recycler and
 * observers before asking the view model to fetch, so the first results land in views that are
 * already wired. Row taps, deletions, search text and tab changes are sent back to the view model,
 * and the add-client dialog reports back through the AddClientDialog.Delegate callbacks.
 */
package com.calvenix.ui.stylist

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvenix.R
import com.calvenix.data.Client
import com.calvenix.data.source.remote.Resource.Status
import com.calvenix.databinding.ClientSelectorClientRecyclerItemBinding
import com.calvenix.databinding.ClientSelectorInviteRecyclerItemBinding
import com.calvenix.databinding.ClientSelectorSheetBinding
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixBottomSheetDialogFragment
import com.calvenix.ui.common.ShareHelper
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.hideKeyboard
import com.calvenix.ui.common.setVisible
import com.calvenix.ui.common.setVisibleOrGone
import com.calvenix.ui.filters.FilterGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own tab-bar listener and as the delegate of the AddClientDialog instances it shows,
 * so both kinds of event come back into this fragment.
 */
class ClientSelectorFragment : CalvenixBottomSheetDialogFragment(), FilterGroup.OnButtonCheckedListener, AddClientDialog.Delegate {
    private var _binding: ClientSelectorSheetBinding? = null
    /**
     * Asserts non-null, so it may only be read after onCreateView has stored _binding.
     */
    private val binding get() = _binding!!
    /**
     * Built when the fragment is constructed, with this fragment passed in.
     */
    val shareHelper = ShareHelper(this)

    companion object {
        fun newInstance() = ClientSelectorFragment()
    }

    /**
     * Lists invites by name, with the time since each was created rounded to days, plus share and
     * delete actions.
     */
    inner class InvitesAdapter : ListAdapter<Client, RecyclerView.ViewHolder>(ClientDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewHolder(ClientSelectorInviteRecyclerItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as ViewHolder
            val context = holder.itemView.context
            val client = getItem(position)
            holder.titleTextView.text = client.name
            // DAY_IN_MILLIS as the minimum resolution means the span is given in whole days,
            // measured from now.
            holder.subtitleTextView.text = getString(
                R.string.client_selector_invited_date_display,
                DateUtils.getRelativeTimeSpanString(client.createdAt.time, Date().time, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_NO_NOON)
            )
            // Listeners are set again on every bind because recycled holders would otherwise keep
            // the previous client in their closures.
            holder.shareButton.setOnClickListener { shareInvite(client) }
            holder.trashButton.setOnClickListener { deleteInvite(client) }
            // Tapping an invite row opens the add-client dialog with that invite passed in, not a
            // selection.
            holder.itemView.setOnClickListener { doSelectInvite(client) }
        }

        inner class ViewHolder(binding: ClientSelectorInviteRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val titleTextView = binding.titleTextView
            val subtitleTextView = binding.subtitleTextView
            val shareButton = binding.shareButton
            val trashButton = binding.trashButton
        }
    }

    inner class ClientsAdapter : ListAdapter<Client, RecyclerView.ViewHolder>(ClientDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewHolder(ClientSelectorClientRecyclerItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as ViewHolder
            val context = holder.itemView.context
            val client = getItem(position)
            holder.titleTextView.text = client.name
            // The item count both picks the plural form and fills its number argument.
            holder.subtitleTextView.text = resources.getQuantityString(R.plurals.client_selector_itemcount, client.itemCount, client.itemCount)
            if (vm.isClientSelected(client)) holder.selectedButton.setImageResource(R.drawable.ic_check_circle)
            else holder.selectedButton.setImageDrawable(null)
            holder.usesSubscriptionView.setVisibleOrGone(client.usesSubscription)
            // The client for which vm.isMe is true cannot be deleted from here.
            holder.trashButton.setVisibleOrGone(!vm.isMe(client))
            holder.avatar.setData(client.photo, client.name)
            holder.itemView.setOnClickListener { doSelectClient(client) }
            holder.trashButton.setOnClickListener { deleteClient(client) }
        }

        inner class ViewHolder(binding: ClientSelectorClientRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val selectedButton = binding.selectedButton
            val titleTextView = binding.titleTextView
            val subtitleTextView = binding.subtitleTextView
            val avatar = binding.avatar
            val usesSubscriptionView = binding.usesSubscriptionImageView
            val trashButton = binding.trashButton
        }
    }

    /**
     * Rows are matched by uuid, and then rebound only when one of the five compared fields
     * differs. A change in any other field, such as createdAt or inviteUrl, does not rebind the
     * row.
     */
    inner class ClientDiffCallback : DiffUtil.ItemCallback<Client>() {
        override fun areItemsTheSame(oldItem: Client, newItem: Client): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: Client, newItem: Client): Boolean {
            return (oldItem.name == newItem.name &&
                    oldItem.itemCount == newItem.itemCount &&
                    oldItem.photo == newItem.photo &&
                    oldItem.usesSubscription == newItem.usesSubscription &&
                    oldItem.userId == newItem.userId)
        }
    }

    /**
     * Both adapters live as long as the fragment, so they outlive any single view and keep their
     * lists across view recreation.
     */
    var clientsAdapter = ClientsAdapter()
    var invitesAdapter = InvitesAdapter()
    /**
     * These are kept so onDestroyView can unregister the exact observer objects it registered.
     */
    private var clientsObserver: RecyclerView.AdapterDataObserver? = null
    private var invitesObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * The view model is scoped to this fragment and built lazily. Its first use must come after
     * attachment, because the factory calls requireActivity to get the repositories.
     */
    val vm by lazy {
        ViewModelProvider(this, BaseViewModelFactory { _ ->
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            ClientSelectorViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[ClientSelectorViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ClientSelectorSheetBinding = DataBindingUtil.inflate(inflater, R.layout.client_selector_sheet, container, false)
        // Exposes this fragment and the view model as variables of the data-bound layout.
        binding.fragment = this
        binding.vm = vm
        this._binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        configureObservers()
        // This comes after configureObservers, so the LOADING, SUCCESS and ERROR states of this
        // fetch reach observers that are already attached.
        vm.fetchClientsOp.request()
    }

    fun configureObservers() {
        vm.fetchClientsOp.response.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    checkForEmptyClientList()
                }
                Status.ERROR -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    errorToast(result)
                }
                // The overlay covers the screen only while no clients are known, so a refresh over
                // an existing list leaves the list visible.
                Status.LOADING -> binding.progressOverlay.root.setVisibleOrGone(!vm.hasClients)
            }
        }

        vm.allClients.observe(viewLifecycleOwner) {
            populateSubscriptionCounts()
        }
        vm.clients.observe(viewLifecycleOwner) { onClientsUpdated() }
        vm.invites.observe(viewLifecycleOwner) { onInvitesUpdated() }
        // Any non-null response switches the view model back to the Clients tab.
        vm.clientResponse.observe(viewLifecycleOwner) { response ->
            response?.let { vm.setSelectedTab(ClientSelectorViewModel.Tabs.Clients.ordinal) }
        }
        // Each tab change swaps the attached adapter and the search hint together; the non-null
        // assertion means a null tab value would throw.
        vm.selectedTab.observe(viewLifecycleOwner) { tab ->
            refreshRecyler(tab!!)
            binding.searchText.setHint(
                when (tab) {
                    ClientSelectorViewModel.Tabs.Clients -> getString(R.string.client_selector_search_hint_clients)
                    ClientSelectorViewModel.Tabs.Invites -> getString(R.string.client_selector_search_hint_invitations)
                }
            )
        }
        // Setting a client closes the sheet whether it succeeds or fails; on failure a toast is
        // shown first.
        vm.setClientResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    dismiss()
                }
                Status.ERROR -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    errorToast(result)
                    dismiss()
                }
                Status.LOADING -> binding.progressOverlay.root.setVisibleOrGone(true)
            }
        }
        // Deletion only drives the overlay and error toast; the lists refresh through their own
        // observers.
        vm.deleteClientResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                }
                Status.ERROR -> {
                    binding.progressOverlay.root.setVisibleOrGone(false)
                    errorToast(result)
                }
                Status.LOADING -> binding.progressOverlay.root.setVisibleOrGone(true)
            }
        }
        // Only checked events from this group change the tab; see onButtonChecked.
        binding.tabBar.addOnButtonCheckedListener(this)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.clientSubscriptionCounts.setOnClickListener { showAccountLimitDialog() }
    }

    /**
     * This is called after the fetch succeeds and after each list update, but it acts only once
     * both lists hold a value. On the first such call, if there are no clients, it opens the
     * add-client dialog after 250 ms, switching back to the main thread to show it. Clearing
     * isInitialView right after means the automatic prompt happens at most once per view model.
     */
    private fun checkForEmptyClientList() {
        if (vm.clients.value != null && vm.invites.value != null) {
            if (vm.isInitialView && !vm.hasClients) {
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(250)
                    withContext(Dispatchers.Main) {
                        showAddClientDialog()
                    }
                }
            }
            vm.isInitialView = false
        }
    }

    /**
     * Both observers capture this view's recyclerView and run on inserts even while their adapter
     * is not attached. If nothing is fully visible (-1), the list scrolls to the first inserted
     * position. It also does so when the insert is at the end and the row just before it was the
     * last fully visible one: with 10 items after inserting at 9 and row 8 visible, it scrolls to
     * 9. In every other case it scrolls to the last item.
     */
    fun configureRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.apply {
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        clientsObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val totalItems = clientsAdapter.itemCount
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (lastVisibleItemPosition == -1 || (positionStart >= totalItems - 1 && lastVisibleItemPosition == positionStart - 1)) {
                    recyclerView.scrollToPosition(positionStart)
                } else recyclerView.scrollToPosition(clientsAdapter.itemCount - 1)
            }
        }.also { clientsAdapter.registerAdapterDataObserver(it) }
        invitesObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val totalItems = invitesAdapter.itemCount
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (lastVisibleItemPosition == -1 || (positionStart >= totalItems - 1 && lastVisibleItemPosition == positionStart - 1)) {
                    recyclerView.scrollToPosition(positionStart)
                } else recyclerView.scrollToPosition(invitesAdapter.itemCount - 1)
            }
        }.also { invitesAdapter.registerAdapterDataObserver(it) }
    }

    /**
     * The adapters outlive the view, so the observers, which hold the old recyclerView, must be
     * removed here; otherwise later inserts would scroll a destroyed view.
     */
    override fun onDestroyView() {
        clientsObserver?.let { clientsAdapter.unregisterAdapterDataObserver(it) }
        invitesObserver?.let { invitesAdapter.unregisterAdapterDataObserver(it) }
        clientsObserver = null
        invitesObserver = null
        super.onDestroyView()
    }

    /**
     * At or over the limit, for example 5 of 5, the add button is hidden and the badge switches to
     * the over-limit background with white text and tint. Below it, for example 4 of 5, the button
     * is shown and the badge has no background and uses dark gray.
     */
    fun populateSubscriptionCounts() {
        val maxClients = vm.maxClients
        val totalClients = vm.totalClients
        binding.addClientButton.setVisible(totalClients < maxClients)
        if (totalClients >= maxClients) {
            binding.clientSubscriptionCounts.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.client_subs_over_bg)
            binding.clientSubCountsText.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralWhite))
            val drawable = binding.stylistImageView
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.neutralWhite)).also {
                drawable.imageTintList = it
            }
        } else {
            binding.clientSubscriptionCounts.background = null
            binding.clientSubCountsText.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutralDarkGray))
            val drawable = binding.stylistImageView
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.neutralDarkGray)).also {
                drawable.imageTintList = it
            }
        }
        // Shows the raw counts, for example "4 / 5".
        binding.clientSubCountsText.text = "$totalClients / $maxClients"
    }

    fun onClientsUpdated() {
        vm.clients.value?.let {
            // isEmpty is true for both null and "". With no query, one entry is taken off the
            // header count, so 6 clients show as 5. While searching, the full size is shown.
            val minusMySelf = if (TextUtils.isEmpty(vm.searchQuery.value)) 1 else 0
            binding.clientsButton.text = getString(R.string.client_selector_header_clients, it.size - minusMySelf)
            clientsAdapter.submitList(it)
            checkForEmptyClientList()
        }
    }

    fun onInvitesUpdated() {
        vm.invites.value?.let {
            // Unlike the clients header, the invite count is shown as is.
            binding.invitationsButton.text = getString(R.string.client_selector_header_invitations, it.size)
            invitesAdapter.submitList(it)
            checkForEmptyClientList()
        }
    }

    /**
     * Switching tabs only replaces the adapter; each adapter keeps its own list, so nothing is
     * refetched.
     */
    fun refreshRecyler(tab: ClientSelectorViewModel.Tabs) {
        val recyclerView = binding.recyclerView
        val adapter = when (tab) {
            ClientSelectorViewModel.Tabs.Clients -> clientsAdapter
            ClientSelectorViewModel.Tabs.Invites -> invitesAdapter
        }
        recyclerView.adapter = adapter
    }

    /**
     * Its parameters follow the onTextChanged shape, and only the text is used. It stores the
     * query that onClientsUpdated checks when computing the header count.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSearchChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        vm.searchQuery.value = text.toString()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSearchEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        hideKeyboard()
        return true
    }

    fun onAddClientClicked() {
        showAddClientDialog()
    }

    private fun doSelectClient(client: Client) {
        // Selecting is left to the view model; the sheet closes when setClientResponse reports
        // success or error.
        vm.selectClient(client)
    }

    private fun doSelectInvite(client: Client) {
        showAddClientDialog(client)
    }

    /**
     * Deletion happens only after the user confirms; "no" just closes the alert.
     */
    private fun deleteClient(client: Client) {
        MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(getString(R.string.client_selection_delete_client_title))
            .setMessage(getString(R.string.client_selection_delete_client_message, client.name))
            .setPositiveButton(R.string.yes) { _, _ ->
                vm.deleteClient(client)
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    private fun shareInvite(invite: Client) {
        // Invites with no inviteUrl are not shared, and nothing is shown.
        invite.inviteUrl?.let {
            val title = getString(R.string.share_client_invite)
            shareHelper.share(it, title)
        }
    }

    /**
     * Invites are removed through the same vm.deleteClient call as clients, with only the wording
     * changed.
     */
    private fun deleteInvite(client: Client) {
        MaterialAlertDialogBuilder(requireContext(), R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(getString(R.string.client_selection_delete_invitation_title))
            .setMessage(getString(R.string.client_selection_delete_invitation_message, client.name))
            .setPositiveButton(R.string.yes) { _, _ ->
                vm.deleteClient(client)
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    /**
     * The guard looks only in childFragmentManager, so it counts only dialogs this fragment has
     * shown.
     */
    private fun showAccountLimitDialog() {
        // check if an account limit dialog is already on the screen
        if (childFragmentManager.fragments.filterIsInstance<AccountLimitDialog>().isNotEmpty())
            return

        AccountLimitDialog.newInstance().let {
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * A null client opens the dialog for a new client; doSelectInvite passes the tapped invite.
     */
    private fun showAddClientDialog(client: Client? = null) {
        // check if a client add dialog is already on the screen
        if (childFragmentManager.fragments.filterIsInstance<AddClientDialog>().isNotEmpty())
            return

        AddClientDialog.newInstance(this, client).let {
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * Checking the tab-bar button fires onButtonChecked, which updates the view model, so the bar
     * and selectedTab stay in step; nothing happens if Clients is already selected.
     */
    override fun clientCreated(dialog: AddClientDialog, createdClient: Client) {
        if (vm.selectedTab.value != ClientSelectorViewModel.Tabs.Clients) binding.tabBar.checkAtIndex(ClientSelectorViewModel.Tabs.Clients.ordinal)
    }

    /**
     * Same path as clientCreated, but moves to the Invites tab.
     */
    override fun clientInvited(dialog: AddClientDialog, invitedClient: Client) {
        if (vm.selectedTab.value != ClientSelectorViewModel.Tabs.Invites) binding.tabBar.checkAtIndex(ClientSelectorViewModel.Tabs.Invites.ordinal)
    }

    /**
     * The button's child index is used as the tab ordinal, so the order of the tab-bar children
     * must match the order of ClientSelectorViewModel.Tabs. Unchecked events are ignored.
     */
    override fun onButtonChecked(group: FilterGroup, button: View, checkedId: Int, isChecked: Boolean) {
        if (isChecked) vm.setSelectedTab(group.indexOfChild(button))
    }
}
