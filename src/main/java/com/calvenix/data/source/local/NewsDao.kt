/*
 * Room access to the posts table. One LiveData read re-emits whenever posts changes, and ties in
 * priority and displayAt fall back to a higher id first. Writes are an insert that replaces rows
 * with an equal id, updates matched by primary key, and a delete of all rows.
 */
package com.calvenix.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calvenix.data.Post

@Dao
interface NewsDao {
    /**
     * Highest priority first, then the newest.
     */
    @Query("SELECT * FROM posts ORDER BY priority DESC, displayAt DESC, id DESC")
    fun getPosts(): LiveData<List<Post>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPosts(posts: List<Post>)

    @Update
    suspend fun updatePost(post: Post)

    @Update
    suspend fun updatePosts(posts: List<Post>)

    @Query("DELETE FROM posts")
    suspend fun truncatePostsTable()
}
