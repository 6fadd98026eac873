/*
 * Gives driver-info screens their data by handing each DriverInfoApi call, wrapped in a lambda, to
 * the shared request helper and returning the Flow it builds. The four methods follow the same
 * pattern and keep no state of their own. Only the admin contact lookup reads LoginInfo.
 */
package melneren.driver.mobileapp.setting.driverInfo.repository

import kotlinx.coroutines.flow.Flow
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.main.model.AdminContact
import melneren.driver.mobileapp.setting.chart.model.StatisticsInfo
import melneren.driver.mobileapp.setting.driverInfo.model.DriverInfo
import melneren.driver.mobileapp.setting.driverInfo.model.DriverInfoApi

class DriverInfoRepository(
    private val loginInfo: LoginInfo,
    private val api: DriverInfoApi
) {
    fun getDriverInfo(): Flow<DriverInfo> {
        return request(
            requestBlock = {
                api.getDriverInfo()
            }
        )
    }

    /**
     * The insurance type is passed on as insuranceTypeCode unchanged, with no range check here.
     */
    fun saveInsuranceApproveInfo(insuranceType: Int): Flow<MelnerenAPICommonResponse> {
        return request(
            requestBlock = {
                api.saveInsuranceApproveInfo(insuranceTypeCode = insuranceType)
            }
        )
    }

    /**
     * The company id is read inside the block, so it is whatever LoginInfo holds when the block
     * runs, not when this method is called.
     */
    fun getAdminContactList(): Flow<ArrayList<AdminContact>> {
        return request(
            requestBlock = {
                api.getAdminContactList(companyId = loginInfo.companyId)
            }
        )
    }

    /**
     * Both dates go to the API as given, so their format and order must already suit the server;
     * returnType is passed through unchecked.
     */
    fun getCompleteOrderStatisticsDataList(
        startDate: String,
        endDate: String,
        returnType: Int
    ): Flow<List<StatisticsInfo>> {
        return request(
            requestBlock = {
                api.getCompleteOrderStatisticsDataList(
                    searchFromDate = startDate,
                    searchToDate = endDate,
                    returnType = returnType
                )
            }
        )
    }

}
