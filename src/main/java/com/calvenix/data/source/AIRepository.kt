/*
 * Wraps authenticated AI-chat calls to the clothes API, turning each result or exception into a
 * Resource through one shared ResponseHandler. Every method reads the auth header from AppState
 * and asserts it is non-null, so sign-in must come first. The four suspend methods catch that
 * failure along with network errors; the two streaming methods hand back an AIService Flow.
 */
package com.calvenix.data.source

import com.calvenix.data.AppState
import com.calvenix.data.source.remote.AIConversationBase
import com.calvenix.data.source.remote.AIConversationDetail
import com.calvenix.data.source.remote.AIService
import com.calvenix.data.source.remote.AIUsage
import com.calvenix.data.source.remote.ClothesService
import com.calvenix.data.source.remote.MessageStreamEvent
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.ResponseHandler
import com.calvenix.utils.Utils
import kotlinx.coroutines.flow.Flow

class AIRepository(
    val clothesApi: ClothesService,
    val appState: AppState,
    val utils: Utils,
) {
    private val responseHandler = ResponseHandler()

    suspend fun getUsage(): Resource<AIUsage> {
        return try {
            // A null header makes !! throw here, and the catch passes that to handleException
            // tagged with the method name, like any API error.
            val authHeader = appState.authHeader!!
            val usage = clothesApi.getUsage(authHeader)
            responseHandler.handleSuccess(usage)
        } catch (e: Exception) {
            responseHandler.handleException(e, "getUsage")
        }
    }

    suspend fun getConversations(): Resource<List<AIConversationBase>> {
        return try {
            val authHeader = appState.authHeader!!
            val conversations = clothesApi.getConversations(authHeader)
            // Only the results list is kept from the response; its other fields are dropped.
            responseHandler.handleSuccess(conversations.results)
        } catch (e: Exception) {
            responseHandler.handleException(e, "getConversations")
        }
    }

    suspend fun getConversation(id: Int): Resource<AIConversationDetail> {
        return try {
            val authHeader = appState.authHeader!!
            val conversation = clothesApi.getConversation(authHeader, id)
            responseHandler.handleSuccess(conversation)
        } catch (e: Exception) {
            responseHandler.handleException(e, "getConversation")
        }
    }

    suspend fun deleteConversation(id: Int): Resource<Int> {
        return try {
            val authHeader = appState.authHeader!!
            clothesApi.deleteConversation(authHeader, id)
            // The delete response is ignored; returning the id lets the caller remove that
            // conversation locally.
            responseHandler.handleSuccess(id)
        } catch (e: Exception) {
            responseHandler.handleException(e, "deleteConversation")
        }
    }

    fun sendMessage(conversationId: Int, message: String): Flow<MessageStreamEvent> {
        // This is outside any try, so a null header throws straight to the caller before any Flow
        // is built.
        val authHeader = appState.authHeader!!
        return AIService.sendMessage(authHeader, conversationId, message)
    }

    fun createConversation(capsuleId: String, message: String): Flow<MessageStreamEvent> {
        val authHeader = appState.authHeader!!
        return AIService.createConversation(authHeader, capsuleId, message)
    }
}
