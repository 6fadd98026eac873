/*
 * Gives the watch-drivers screen its data: nearby drivers and a chosen driver's orders come from
 * the API, each call wrapped in `request` to yield a Flow, and the stored map-type code is turned
 * into a `SettingContract.MapType`.
 */
package melneren.driver.mobileapp.setting.watchdrivers.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo
import melneren.driver.mobileapp.setting.SettingContract

class WatchedAroundDriversRepository(
    private val api: WatchedAroundDriverApi,
    val loginInfo: LoginInfo,
    private val dataStoreManager: DataStoreManager
) {
    suspend fun getAroundDrivers(): Flow<List<AroundDriver>> {
        // The filter below runs on every list the flow emits, so a later emission is filtered
        // again against the current `loginInfo.driverId`.
        val allDrivers = request { api.getAroundDrivers() }
        // Keep only other drivers who are logged in and actively working
        return allDrivers.map { drivers ->
            drivers.filter {
                // All three tests must pass: an emission holding the own driver, an active
                // logged-in driver and a driver with `isLogin` 0 yields just the second; any
                // `isLogin` other than 1 is dropped.
                it.driverId != loginInfo.driverId.toInt() && it.isLogin == 1 && with(DriverLoginInfo.WorkingState) { DriverLoginInfo.WorkingState.ACTIVE.matched(it.workingState) }
            }
        }
    }

    suspend fun getDriverOrders(driverId: Int): Flow<List<DriverOrder>> {
        // The Int id is widened to Long for the API parameter, and the result is passed through
        // unfiltered.
        return request { api.getDriverOrders(selDriverId = driverId.toLong()) }
    }

    fun getMapType(): SettingContract.MapType = SettingContract.MapType.typeCodeOf(dataStoreManager.mapType)
}
