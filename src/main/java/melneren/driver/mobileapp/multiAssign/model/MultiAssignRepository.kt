/*
 * Builds the order list for multi-assignment and the per-order distance and time labels, from
 * local order storage, data-store settings, login flags and the device location. filteredOrders
 * combines these inputs into one pipeline: company filter, distance filter, hiding self-control
 * calls, sorting, then a count cap. Each upstream emission recomputes the whole list on the io
 * dispatcher. getDistanceAndElapsedTime gives each order a live pair of text labels.
 * requestMultiAssign turns the inherited requestAssign stream into Success or Failure results.
 */
package melneren.driver.mobileapp.multiAssign.model

import android.location.Location

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.koin.java.KoinJavaComponent

import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.base.order.OrderRepository
import melneren.driver.mobileapp.base.type.CompanyType
import melneren.driver.mobileapp.base.type.SortType
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.utils.period

import kotlin.math.roundToLong

class MultiAssignRepository(
    private val baseApi: BaseApi,
    loginInfo: LoginInfo,
    val locationManager: LocationManager,
    private val dataStoreManager: DataStoreManager,
    localDBManager: LocalDBManager,
) : OrderRepository() {
    /**
     * Resolved lazily through Koin, so the time source is only looked up when currentTimeFlow is
     * first read.
     */
    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)
    /**
     * When z is true, own-company orders pass the CUSTOM filter even if their company is not in
     * list1. The company can match either companyId or obtainCompanyId.
     */
    private fun filterByCompany(
        list: List<HomeOrderItem>,
        type: CompanyType,
        list1: List<Long>,
        z: Boolean
    ): List<HomeOrderItem> {
        return when (type) {
            CompanyType.ALL -> list
            CompanyType.COMPANY -> list.filter { isOwnOrder(it) }
            CompanyType.CUSTOM -> list.filter {
                (z && isOwnOrder(it)) || list1.contains(it.companyId) || list1.contains(it.obtainCompanyId)
            }
        }
    }

    private fun filterByDistance(
        list: List<HomeOrderItem>,
        i: Int,
        z: Boolean
    ): List<HomeOrderItem> {
        // A value of -1 turns the distance filter off.
        if (i == -1) {
            return list
        }
        // i is compared with getDistanceFromCurrentTo, so it is in that method's units. When z is
        // true, own-company orders are kept at any distance.
        return list.filter { item ->
            (z && isOwnOrder(item)) || locationManager.getDistanceFromCurrentTo(
                item.shopLatitude, item.shopLongitude
            ) <= i
        }
    }

    /**
     * The location flow is passed through period(1000) before each distance is measured. A null
     * location becomes -1, which is shown as "- m".
     */
    private fun getDistanceTextAsFlow(lat: Double, lon: Double): Flow<String> {
        return locationManager.currentLocationFlow.period(1000).map { location ->
            val distance = if (location != null) {
                val fs = FloatArray(1)
                Location.distanceBetween(
                    location.latitude, location.longitude, lat, lon, fs
                )
                fs[0].toDouble()
            } else {
                -1.0
            }

            // Example: 1234.5 becomes 123.45 after dividing by 10, rounds to 123, and divides to
            // 1.23, giving "1.23km". A distance of 567.6 gives "568m".
            if (distance == -1.0) {
                "- m"
            } else if (distance >= 1000.0) {
                ((distance / 10).roundToLong() / 100.0).toString() + "km"
            } else {
                distance.roundToLong().toString() + "m"
            }
        }.flowOn(BaseCoroutine.default)
    }

    private val currentTimeFlow: Flow<LocalDateTime>
        get() = timeManager.timeFlow

    /**
     * A negative shopRequestTime means no requested time, so the label is empty.
     */
    private fun getElapsedTimeAsFlow(item: HomeOrderItem): Flow<String> {
        return currentTimeFlow.map {
            if (item.shopRequestTime < 0) {
                ""
            } else {
                // Counts the whole minutes from a fixed reference time to the current time.
                val between = ChronoUnit.MINUTES.between(LocalDateTime.of(1970, 1, 1, 9, 0), it)
                val l = item.shopRequestTime.toLong() * 60
                // shopRequestTime is in minutes and is scaled by 60 to match receiptTimeTicks.
                // Example: (30·60 + 600000)/60 = 10030, and with between = 10020 the result is 10.
                val l2 = (l + item.receiptTimeTicks) / 60 - between

                // remaining minutes until the requested time, not below -99
                val l3 = if (l2 > -99) l2 else -99L
                // Once the deadline has passed, the order is marked abandoned, but only if its
                // flag is still 0. This stops the write from repeating on every tick, assuming the
                // DB flag changes.
                if (item.isAbandonedOrder == 0 && l3 < 0) {
                    localDBManager.setAbandonedOrder(item.orderId)
                }

                "${l3}분"
            }
        }
    }

    /**
     * combine emits nothing until both the distance flow and the time flow have emitted. After
     * that, it emits again whenever either one changes.
     */
    fun getDistanceAndElapsedTime(orderItem: HomeOrderItem): Flow<Pair<String, String>> {
        return getDistanceTextAsFlow(
            orderItem.shopLatitude,
            orderItem.shopLongitude
        ).combine(getElapsedTimeAsFlow(orderItem)) { first, second ->
            Pair(first, second)
        }.flowOn(BaseCoroutine.default)
    }

    /**
     * Uses the same formatting as the live distance label, but takes a stored distance where -1
     * means unknown.
     */
    fun getDistanceToCustomerString(orderItem: HomeOrderItem): String {
        val d = orderItem.shopToCustomerDistance
        return if (d == -1.0) {
            "- m"
        } else if (d >= 1000.0) {
            ((d / 10).roundToLong() / 100.0).toString() + "km"
        } else {
            d.roundToLong().toString() + "m"
        }
    }

    val detailModeFlow = dataStoreManager.detailModeFlow

    /**
     * An order counts as own if either its company or its obtaining company matches the logged-in
     * company.
     */
    fun isOwnOrder(order: HomeOrderItem): Boolean {
        return order.companyId == loginInfo.companyId || order.obtainCompanyId == loginInfo.companyId
    }

    val filteredOrders: Flow<List<HomeOrderItem>>
        get() {
            val companyTypeFlow = dataStoreManager.orderCompanyTypeFlow.map { CompanyType.typeOf(it) }
            // The company filter runs before the distance filter. Both use the same force-visible
            // flag z.
            val byCompany = combine(
                localDBManager.allReceiptOrders,
                localDBManager.visibleCompanyList,
                companyTypeFlow,
                dataStoreManager.distanceFilterValueFlow,
                loginInfo.getCompanyFlagFlow(LoginInfo.AllDriversInCompany.OWN_COMPANY_ORDER_FORCE_VISIBLE)
            ) { list, list1, type, i, z ->
                filterByDistance(
                    filterByCompany(
                        list, type, list1, z
                    ), i, z
                )
            }

            // When hiding is on, any order whose extra flags contain the self-control-call bit is
            // dropped.
            val hideSelfControlFiltered =
                byCompany.combine(dataStoreManager.hideSelfControlCallFlow) { list, hide ->
                    if (hide) {
                        list.filter {
                            !Order.ExtraFlag.EXTRA_INFO_FLAG_SELF_CONTROL_CALL.isEnabled(it.extraFlag)
                        }
                    } else {
                        list
                    }
                }

            val sortTypeFlow = dataStoreManager.orderSortingTypeFlow.map { SortType.typeOf(it) }
            val sorted = hideSelfControlFiltered.combine(sortTypeFlow) { list, sortType ->
                when (sortType) {
                    SortType.DISTANCE -> list.sortedBy {
                        locationManager.getDistanceFromCurrentTo(it.shopLatitude, it.shopLongitude)
                    }

                    // Sorts by deadline in minutes (request minutes plus receipt ticks, divided by
                    // 60), so the earliest-due orders come first.
                    SortType.EMERGENCY -> list.sortedBy { (it.receiptTimeTicks + it.shopRequestTime.toLong() * 60) / 60 }
                    // Sorting by orderId gives receipt order, assuming IDs grow over time.
                    SortType.RECEIPT -> list.sortedBy { it.orderId }
                }
            }

            // A positive count keeps only the first count orders after sorting. Zero or a negative
            // count keeps them all.
            return sorted.combine(loginInfo.maxReceiptOrderCount) { list, count ->
                if (0 < count) {
                    list.take(count)
                } else {
                    list
                }
            }.flowOn(BaseCoroutine.io)
        }

    val runningOrders get() = localDBManager.runningOrderList.flowOn(BaseCoroutine.io)
    val ownCompanyId get() = loginInfo.companyId
    val orderPayTypeHideBeforeAssign get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ORDER_PAY_TYPE_HIDE_BEFORE_ASSIGN)
    val arvLocateMemoHide get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ORDER_ARV_LOCATE_MEMO_HIDE)
    val hideSelfControlCall get() = dataStoreManager.hideSelfControlCallFlow
    val hideCompanyNameOnOrderList get() = loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.HIDE_COMPANY_NAME_ON_ORDER_LIST)

    /**
     * Each emission from requestAssign becomes an Assign.Success. An exception becomes a single
     * Assign.Failure carrying its message, or an empty string when the message is null.
     */
    fun requestMultiAssign(orderId: Long): Flow<Assign> = flow {
        requestAssign(orderId)
            .catch { e -> this@flow.emit(Assign.Failure(orderId, e.message ?: "")) }
            .collect { emit(Assign.Success(orderId)) }
    }

    fun setDetailMode(mode: String) { dataStoreManager.detailMode = mode }
}
