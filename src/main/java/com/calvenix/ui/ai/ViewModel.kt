/*
 * Backs an AI chat screen. It exposes the profile, subscription info and closet from the user
 * repository, and wraps the usage, conversation list, single-conversation fetch and deletion calls
 * as Operation objects. The open conversation is held in LiveData, and send appends the user's
 * message and an empty AI reply before collecting the repository's event stream into that reply. A
 * Done event also raises the cached usage count, and the loading flag blocks a second send until
 * the stream ends.
 */
package com.calvenix.ui.ai

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvenix.data.AppState
import com.calvenix.data.Closet
import com.calvenix.data.Profile
import com.calvenix.data.source.AIRepository
import com.calvenix.data.source.UserRepository
import com.calvenix.data.source.remote.AIConversationDetail
import com.calvenix.data.source.remote.AIMessage
import com.calvenix.data.source.remote.AIMessageRole
import com.calvenix.data.source.remote.MessageContent
import com.calvenix.data.source.remote.MessageStreamEvent
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.common.BaseViewModel
import com.calvenix.utils.Utils
import com.revenuecat.purchases.CustomerInfo
import java.util.Date
import kotlinx.coroutines.launch

class ViewModel(
    userRepository: UserRepository,
    val aiRepository: AIRepository,
    appState: AppState,
    utils: Utils
) : BaseViewModel(userRepository, appState, utils) {
    val profile: LiveData<Profile> = userRepository.observeProfile()
    val customerInfo: LiveData<CustomerInfo> = userRepository.observeCustomerInfo()
    val closet: LiveData<Closet> = userRepository.closetRepo.observeCloset()
    var usage = Operation(this) { vm, _ -> vm.aiRepository.getUsage() }
    var conversations = Operation(this) { vm, _ -> vm.aiRepository.getConversations() }
    /**
     * The argument is cast to Int, so anything else passed as the id throws ClassCastException.
     */
    var getCconversation = Operation(this) { vm, id -> vm.aiRepository.getConversation(id as Int) }
    var deleteConversation =
        Operation(this) { vm, id -> vm.aiRepository.deleteConversation(id as Int) }

    var _currentConversation = MutableLiveData<AIConversationDetail?>()
    val currentConversation: LiveData<AIConversationDetail?> get() = _currentConversation

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    /**
     * True only when usage data is loaded and count is below limit; with no data both default to
     * 0, and 0 < 0 gives false. Count 4 with limit 5 gives true.
     */
    val canSendMessage: Boolean
        get() {
            usage.response.value?.data.let {
                return (it?.count ?: 0) < (it?.limit ?: 0)
            }
        }

    fun send(message: String) {
        // loading starts as false, so the non-null assertion holds; a send while a stream is still
        // running is ignored.
        if (loading.value!!) {
            return
        }
        _loading.value = true
        viewModelScope.launch {
            val ts = Date()
            // A conversation must already be set in _currentConversation before send is called, or
            // this assertion throws.
            var conversation = currentConversation.value!!
            // Append the user's message and an empty AI reply that the stream fills in
            _currentConversation.value = conversation.copy(
                messages = conversation.messages + listOf(
                    AIMessage(
                        ts,
                        AIMessageRole.USER,
                        listOf(MessageContent.Text(message))
                    ),
                    AIMessage(ts, AIMessageRole.AI, listOf())
                )
            )
            // An id below 1 marks a conversation the server has not stored yet, so the first
            // message creates it with its capsule. Later messages go to the existing id.
            val flow = when {
                conversation.id < 1 -> aiRepository.createConversation(
                    conversation.capsule,
                    message
                )

                else -> aiRepository.sendMessage(currentConversation.value!!.id, message)
            }
            try {
                flow.collect { event ->
                    conversation = currentConversation.value!!
                    val lastMessage = conversation.messages.last()
                    // Every event edits the trailing AI placeholder; if anything else is last, the
                    // throw ends the stream through the catch below.
                    if (lastMessage.role != AIMessageRole.AI) throw IllegalStateException()
                    _currentConversation.value = when (event) {
                        is MessageStreamEvent.Ack -> conversation.copy(
                            messages = conversation.messages.toMutableList().apply {
                                // size - 2 is the user's message appended above, which takes the
                                // server's timestamp.
                                this[size - 2] = this[size - 2].copy(sentAt = event.ts)
                            }
                        )

                        is MessageStreamEvent.Delta -> conversation.copy(
                            messages = lastMessage.content.toMutableList().let {
                                // Text extends the last text block; after an outfit, an item list
                                // or no content, a new text block starts. "Hel" plus "lo" gives
                                // "Hello", while "Hi" after an Outfit becomes a new Text.
                                when (val lastContent = lastMessage.content.lastOrNull()) {
                                    is MessageContent.Text -> it[it.size - 1] =
                                        MessageContent.Text(lastContent.text + event.delta)

                                    else -> it.add(MessageContent.Text(event.delta))
                                }
                                // Rebuilds the list from every message but the last, plus the
                                // updated AI reply.
                                conversation.messages.subList(0, conversation.messages.size - 1) +
                                        lastMessage.copy(content = it)
                            }
                        )

                        is MessageStreamEvent.Outfit -> conversation.copy(
                            messages = conversation.messages.subList(
                                0,
                                conversation.messages.size - 1
                            ) +
                                    lastMessage.copy(content = lastMessage.content +
                                        MessageContent.Outfit(event.outfit)
                                    )
                        )

                        is MessageStreamEvent.ItemList -> conversation.copy(
                            messages = conversation.messages.subList(
                                0,
                                conversation.messages.size - 1
                            ) +
                                    lastMessage.copy(content = lastMessage.content +
                                        MessageContent.ItemList(event.items)
                                    )
                        )

                        is MessageStreamEvent.Done -> {
                            // Raises the cached count locally so canSendMessage reflects the spent
                            // message without refetching. If usage was never loaded, the
                            // assertions throw into the catch.
                            usage.response.value =
                                Resource.success(usage.response.value!!.data!!.let {
                                    it.copy(count = it.count + 1)
                                })
                            // Taking the server's id means the next send goes to sendMessage
                            // instead of creating again.
                            conversation.copy(
                                id = event.conversationId,
                                startedAt = event.ts,
                                summary = event.summary
                            )
                        }

                        else -> throw IllegalStateException("Unknown event type")
                    }
                }
            } catch (e: Exception) {
                // On failure, the messages shown so far are kept, apart from the trim below.
                Log.e("AIViewModel", "Error in MessageStreamListener: $e")
                conversation = _currentConversation.value!!
                // Drop the AI placeholder if nothing of the reply arrived, so the typing
                // indicator does not stay on screen.
                val last = conversation.messages.lastOrNull()
                // With four messages ending in an empty AI placeholder, keep is 3; a partly filled
                // reply stays.
                val keep = if (last?.role == AIMessageRole.AI && last.content.isEmpty()) {
                    conversation.messages.size - 1
                } else conversation.messages.size
                _currentConversation.value = conversation.copy(
                    messages = conversation.messages.subList(
                        0,
                        keep
                    )
                )
            } finally {
                // Runs on success and failure alike, so the next send is accepted.
                _loading.value = false
            }
        }
    }

    fun getCapsuleName(id: String): String {
        // Falls back to "closet" when the closet is not loaded or no capsule has that id.
        return closet.value?.capsules?.firstOrNull { capsule -> capsule.id == id }?.name ?: "closet"
    }
}
