package melneren.driver.mobileapp.base.company

import java.util.ArrayList

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface CompanyDao {

    @Transaction
    @Query("SELECT * FROM Company WHERE driverId = :driverId")
    fun getCompanyListAsFlow(driverId: Long): Flow<List<Company>>

    @Transaction
    @Query("SELECT * FROM Company WHERE driverId = :driverId")
    fun getCompanyList(driverId: Long): List<Company>

    /**
     * Only companies whose isOrderVisible equals 1 are emitted; other values are treated as
     * hidden.
     */
    @Transaction
    @Query("SELECT * FROM Company WHERE driverId = :driverId AND isOrderVisible=1")
    fun getVisibleCompanyList(driverId: Long): Flow<List<Long>>

    @Transaction
    @Query("SELECT * FROM Company WHERE driverId = :driverId AND company_id = :companyId")
    fun get(companyId: Long, driverId: Long): Flow<Company>

    /**
     * A row with an existing company_id and driverId pair is skipped, so its stored isOrderVisible
     * and isFixed survive.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(company: ArrayList<Company>)

    /**
     * Overwrites the whole row for that key, including isOrderVisible and isFixed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(company: Company): Long

    @Transaction
    @Query("DELETE FROM Company WHERE company_id = :companyId AND driverId = :driverId")
    fun delete(companyId: Long, driverId: Long)

    @Transaction
    @Query("DELETE FROM Company WHERE driverId = :driverId")
    fun deleteAll(driverId: Long)

}
