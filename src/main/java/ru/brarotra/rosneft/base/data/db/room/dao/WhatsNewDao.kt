/*
 * Room access to the whats_new table: reads of one type or of all rows come back as RxJava
 * Singles, which emit an empty list when nothing matches. Saves and deletions run synchronously on
 * the caller's thread.
 */
package ru.brarotra.rosneft.base.data.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import ru.brarotra.rosneft.base.data.entity.user.WhatsNewEntity

@Dao
abstract class WhatsNewDao {
    /**
     * A saved row whose primary key already exists overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveWhatsNew(whatsNew: List<WhatsNewEntity>)

    @Query("SELECT * FROM whats_new WHERE type = :type")
    abstract fun getWhatsNew(type: String): Single<List<WhatsNewEntity>>

    @Query("DELETE FROM whats_new WHERE type = :type AND id = :id ")
    abstract fun deleteWhatsNewItem(type: String, id: Long)

    @Query("SELECT * FROM whats_new")
    abstract fun getAllWhatsNew(): Single<List<WhatsNewEntity>>

    @Query("DELETE FROM whats_new")
    abstract fun deleteWhatsNew()

}
