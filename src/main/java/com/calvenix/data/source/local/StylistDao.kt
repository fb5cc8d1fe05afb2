/*
 * Room access to the clients table. Three LiveData reads are offered: all clients, clients
 * matching one status, and clients not matching it. The first two sort by name ignoring case, and
 * the third sorts newest createdAt first. Writes are replace-on-conflict inserts keyed by
 * rootUuid, single deletes, and a full replace.
 */
package com.calvenix.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calvenix.data.Client

@Dao
interface StylistDao {
    @Query("SELECT * FROM clients ORDER BY name COLLATE NOCASE ASC")
    fun getAllClients(): LiveData<List<Client>>

    @Query("SELECT * FROM clients WHERE status = :status ORDER BY name COLLATE NOCASE ASC")
    fun getClientsWithStatus(status: String): LiveData<List<Client>>

    @Query("SELECT * FROM clients WHERE status != :status ORDER BY createdAt DESC")
    fun getClientsWithoutStatus(status: String): LiveData<List<Client>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClients(clients: List<Client>)

    @Delete
    suspend fun deleteClient(client: Client)

    @Query("DELETE FROM clients")
    suspend fun truncateClientsTable()

    /**
     * The server's list is the whole list: clients it no longer returns are dropped.
     */
    @Transaction
    suspend fun replaceClients(clients: List<Client>) {
        // @Transaction makes the truncate and the insert one unit. Observers never see the empty
        // table in between, and a failed insert leaves the old rows in place. An empty list leaves
        // no clients.
        truncateClientsTable()
        insertClients(clients)
    }
}
