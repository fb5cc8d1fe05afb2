/*
 * Lists the user's AI conversations and drives the view model's requests to load the list, open
 * one, delete one by swiping, and show message usage. Each request's response LiveData is observed
 * and shares one progress overlay, which is shown while loading and hidden on success or error.
 * Errors also show a toast. Opening an existing conversation takes two steps: a click only
 * requests the detail, and navigation happens when that response succeeds. A new chat navigates at
 * once with null. A successful delete edits the cached list in place, which makes the list
 * observer resubmit the rows.
 */
package com.calvenix.ui.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvenix.data.source.remote.Resource
import com.calvenix.databinding.AiConversationListBinding
import com.calvenix.ui.common.SwipeToDeleteCallback
import com.calvenix.ui.common.errorToast
import com.calvenix.ui.common.findParentFragment
import com.calvenix.ui.common.navigateSafe
import com.calvenix.ui.common.setVisibleOrGone

class ConversationList : AIFragment(), ConversationListAdapter.Delegate {

    private var _binding: AiConversationListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding get() = _binding!!



    /**
     * Created once per fragment, with the fragment as its click delegate, and attached again to
     * each new RecyclerView in onViewCreated.
     */
    internal val adapter = ConversationListAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AiConversationListBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener {
            // Closes the enclosing ChatDialog instead of going back a navigation step. If there is
            // no such ancestor, nothing happens.
            findParentFragment(ChatDialog::class)?.dismiss()
        }

        binding.newChatButton.setOnClickListener {
            // Navigates only when verifyCanSendMessage() returns true. The null argument means
            // there is no existing conversation to open.
            if (verifyCanSendMessage()) navigateSafe(ConversationListDirections.showConversation(null))
        }

        binding.conversationsRecycler.apply {
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@ConversationList.adapter
            // The first lambda maps a swiped adapter position straight to an index in the cached
            // list, so adapter rows must stay in the same order as that list. The second sends the
            // delete request with the item's id.
            ItemTouchHelper(SwipeToDeleteCallback(
                requireContext(),
                this@ConversationList.adapter,
                { vm.conversations.response.value!!.data!![it] },
                { vm.deleteConversation.request(it.id) }
            )).attachToRecyclerView(this)
        }

        val  progressOverlay = binding.progressOverlay.root

        vm.conversations.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    adapter.submitList(it.data!!)
                    // The scroll is posted so it runs on a later turn of the message queue, after
                    // the submitted list has started to be applied.
                    binding.conversationsRecycler.post { binding.conversationsRecycler.scrollToPosition(0) }
                    progressOverlay.setVisibleOrGone(false)
                }
                Resource.Status.LOADING -> progressOverlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(it)
                }
            }
        }

        vm.getCconversation.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progressOverlay.setVisibleOrGone(false)
                    navigateSafe(ConversationListDirections.showConversation(it.data!!))
                }
                Resource.Status.LOADING -> progressOverlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(it)
                }
            }
        }

        vm.deleteConversation.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progressOverlay.setVisibleOrGone(false)
                    // The response data is converted with toInt so it can be compared with the Int
                    // ids of the cached conversations. Setting the value fires the conversations
                    // observer above, which resubmits and scrolls to the top.
                    val deletedId = it.data!!.toInt()
                    // Drop the deleted conversation from the cached list
                    vm.conversations.response.value = Resource.success(
                        vm.conversations.response.value?.data?.filter { it.id != deletedId }
                    )
                }
                Resource.Status.LOADING -> progressOverlay.setVisibleOrGone(true)
                Resource.Status.ERROR -> {
                    progressOverlay.setVisibleOrGone(false)
                    errorToast(it)
                }
            }
        }

        vm.usage.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Max is set before progress because a ProgressBar clamps progress to its
                    // current max. For example, with an old max of 20, setting 30 first would keep
                    // 20.
                    binding.messageProgress.max = it.data!!.limit
                    binding.messageProgress.progress = it.data.count
                }
                else -> {}
            }
        }
        // The list is requested only after every observer is attached.
        vm.conversations.request()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onConversationClicked(conversationId: Int) {
        // Only starts the fetch. Navigation waits for the getCconversation observer to see
        // SUCCESS.
        vm.getCconversation.request(conversationId)
    }
}
