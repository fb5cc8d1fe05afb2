package com.calvenix.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import com.calvenix.data.AppState
import com.calvenix.data.Post
import com.calvenix.data.source.local.NewsDao
import com.calvenix.data.source.remote.ClothesService
import com.calvenix.data.source.remote.Resource
import com.calvenix.data.source.remote.ResponseHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

/**
 * Posts come from the backend; whether one was read is kept on the device.
 */
class NewsRepository(
    val clothesApi: ClothesService,
    val newsDao: NewsDao,
    val appState: AppState
) {
    private val responseHandler = ResponseHandler()

    /**
     * The stored posts at once, then the server's once they arrive (fetched on first observation).
     */
    private val news: LiveData<List<Post>> by lazy {
        liveData(Dispatchers.IO) {
            emitSource(newsDao.getPosts())
            if (appState.isLoggedIn()) refreshNews()
        }
    }

    fun observeNews(): LiveData<List<Post>> = news

    /**
     * A post is new until it is marked read here.
     */
    suspend fun refreshNews(): Resource<List<Post>> {
        return try {
            val readIds = newsDao.getPosts().asFlow().first().filter { !it.isNew }.map { it.id }.toSet()
            val posts = clothesApi.getNews(appState.authHeader!!).onEach { it.isNew = it.id !in readIds }
            newsDao.truncatePostsTable()
            newsDao.insertPosts(posts)
            responseHandler.handleSuccess(posts)
        } catch (e: Exception) {
            responseHandler.handleException(e, "refreshNews")
        }
    }

    suspend fun markPostAsRead(post: Post) {
        post.isNew = false
        newsDao.updatePost(post)
    }

    suspend fun markPostsAsRead(posts: List<Post>) {
        posts.forEach { it.isNew = false }
        newsDao.updatePosts(posts)
    }
}
