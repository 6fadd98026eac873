/*
 * Reads and writes tbCompany rows, with every query scoped to one driverId so different drivers'
 * companies never mix. Queries returning Flow emit again whenever the table changes, while
 * getCompanyList returns once, synchronously. Both inserts overwrite any row with the same
 * companyId and driverId.
 */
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

    // Companies with share flag ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW (8) are left out.
    @Transaction
    @Query("SELECT * FROM tbCompany WHERE driverId = :driverId AND 0 >= (shareConfigFlag & 8) ORDER BY companyName ASC")
    fun getCompanyListAsFlow(driverId: Long): Flow<List<Company>>

    /**
     * Unlike getCompanyListAsFlow, this filters on no share flag, so companies with bit 8 set are
     * included.
     */
    @Transaction
    @Query("SELECT * FROM tbCompany WHERE driverId = :driverId ORDER BY companyName ASC")
    fun getCompanyList(driverId: Long): List<Company>

    /**
     * Emits only ids. A row counts as visible while isOrderVisible stays at the entity's default
     * of 1.
     */
    @Transaction
    @Query("SELECT companyId FROM tbCompany WHERE driverId = :driverId AND isOrderVisible = 1")
    fun getVisibleCompanyList(driverId: Long): Flow<List<Long>>

    @Transaction
    @Query("SELECT * FROM tbCompany WHERE companyId = :companyId AND driverId = :driverId")
    fun get(companyId: Long, driverId: Long): Flow<Company>

    /**
     * Like insert, a row with an existing companyId and driverId pair is overwritten (as
     * CompanyDao_Impl does).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(company: ArrayList<Company>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(company: Company): Long

    @Transaction
    @Query("DELETE FROM tbCompany WHERE companyId = :companyId AND driverId = :driverId")
    fun delete(companyId: Long, driverId: Long)

    /**
     * Removes all of one driver's companies and leaves other drivers' rows untouched.
     */
    @Transaction
    @Query("DELETE FROM tbCompany WHERE driverId = :driverId")
    fun deleteAll(driverId: Long)

}
