/*
 * Backs the multi-order assignment screen. It merges the receipt-tab orders, which are used only
 * while the chosen tab passes isReceiptTab, with the running orders, and keeps only orders whose
 * shop and customer coordinates are all positive. It then turns them into map overlays that mark
 * the selected orders. The selection lives in _selectedOrderList and is toggled by selectOrder,
 * capped by maxOrderCount, which the init collector keeps at MAX_ORDER_SIZE minus the
 * running-order count. requestOrdersAssign sends the current selection once and shows an alert
 * with the success and failure counts.
 */
package melneren.driver.mobileapp.multiAssign.viewModel

import android.text.SpannableStringBuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.map.MultiOrderOverlay
import melneren.driver.mobileapp.base.map.Overlay
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.multiAssign.model.Assign
import melneren.driver.mobileapp.multiAssign.model.MultiAssignRepository
import melneren.driver.mobileapp.setting.SettingContract
import melneren.driver.mobileapp.utils.addLine
import melneren.driver.mobileapp.utils.colorSpan
import melneren.driver.mobileapp.utils.isReceiptTab

class MultiAssignViewModel(private val repo: MultiAssignRepository) : BaseViewModel() {
    enum class SelectedTab {
        RECEIPT_TAB,
        RUNNING_TAB,
        UNSELECTED;

        companion object {
            /**
             * Maps by ordinal, so 0 gives RECEIPT_TAB, 1 gives RUNNING_TAB, and any other value,
             * such as -1 or 7, gives UNSELECTED.
             */
            fun typeOf(value: Int): SelectedTab {
                return values().find { it.ordinal == value } ?: UNSELECTED
            }
        }
    }

    enum class DetailMode(val label: String) {
        Detail("텍스트 숨김"),
        Simply("텍스트 보기");

        companion object {
            /**
             * Matches the stored enum name exactly, and an unknown or empty name falls back to
             * Detail.
             */
            fun typeOf(name: String): DetailMode {
                return values().find { it.name == name } ?: Detail
            }
        }
    }

    /**
     * Starts at 5 and is overwritten on every running-orders emission. With 2 running orders it
     * becomes 3, and with 6 it becomes -1, which blocks every selection change.
     */
    private var maxOrderCount: Int = MAX_ORDER_SIZE

    // region Observable
    private val _initOrders = MutableStateFlow(SelectedTab.UNSELECTED)
    private val _filteredOrders = repo.filteredOrders
    private val _runningOrders = repo.runningOrders
    private val _selectedOrderList = MutableStateFlow<List<HomeOrderItem>>(emptyList())

    // 배차 접수 & 배차중 탭에서 위치정보(위도, 경도)를 가지고 있지 않는 오더는 제외한다.
    private val _orders = combine(_initOrders, _filteredOrders) { tab, orders ->
        if (tab.isReceiptTab) orders else emptyList()
    }.combine(_runningOrders) { receiptOrders, runningOrders ->
        receiptOrders.filter {
            it.shopLatitude > 0 && it.shopLongitude > 0 && it.customerLatitude > 0 && it.customerLongitude > 0
        } + runningOrders.filter {
            it.shopLatitude > 0 && it.shopLongitude > 0 && it.customerLatitude > 0 && it.customerLongitude > 0
        }
    }.onEach {
        // 선택된 오더 중 목록에서 사라진 오더는 선택을 해제한다.
        _selectedOrderList.value.filter { order -> order !in it }.forEach { o ->
            selectOrder(o)
        }
    }

    /**
     * Rebuilt whenever the order list or the selection changes, and selected is decided by list
     * membership, i.e. HomeOrderItem equality.
     */
    private val _overlays: Flow<List<MultiOrderOverlay>> =
        combine(_orders, _selectedOrderList) { orders, selectedOrders ->
            orders.map {
                MultiOrderOverlay(
                    orderItem = it,
                    shop = Overlay.Shop(it.shopLatitude, it.shopLongitude),
                    customer = Overlay.Customer(it.customerLatitude, it.customerLongitude),
                    selected = selectedOrders.contains(it)
                )
            }
        }

    /**
     * Each read of these getters builds a new LiveData, so an observer should read a property once
     * rather than on every access.
     */
    val selectedOrderList: LiveData<List<HomeOrderItem>> get() = _selectedOrderList.asLiveData()
    val overlays: LiveData<List<MultiOrderOverlay>> get() = _overlays.asLiveData(BaseCoroutine.ui)
    val selectedReceiptTab: LiveData<SelectedTab> get() = _initOrders.asLiveData()
    val runningOrders get() = _runningOrders

    val mapType: SettingContract.MapType get() = repo.mapType
    val addressType: SettingContract.AddressType get() = repo.addressType
    val arvLocateMemoHide: Boolean get() = repo.arvLocateMemoHide
    val seeRequestMemo: Boolean get() = repo.seeRequestMemo
    val hideCompanyNameOnOrderList: Boolean get() = repo.hideCompanyNameOnOrderList
    val ownCompanyId: Long get() = repo.ownCompanyId
    val mapButtonVisibility: Boolean get() = repo.mapButtonVisibility
    val orderPayTypeHideBeforeAssign: Boolean get() = repo.orderPayTypeHideBeforeAssign
    //endregion

    fun getDistanceAndElapsedTime(orderItem: HomeOrderItem): Flow<Pair<String, String>> =
        repo.getDistanceAndElapsedTime(orderItem)

    fun getDistanceToCustomerString(orderItem: HomeOrderItem): String =
        repo.getDistanceToCustomerString(orderItem)

    fun isOwnOrder(order: HomeOrderItem): Boolean = repo.isOwnOrder(order)

    /**
     * Acts only on the receipt tab. The item is toggled on a copy, and the copy is committed only
     * if it fits the cap. Example with maxOrderCount 3: a fourth pick gives size 4 > 3, so a toast
     * is shown and the selection stays unchanged. Because this is a toggle, the onEach in _orders
     * calls it to drop selected orders that left the list.
     */
    fun selectOrder(orderItem: HomeOrderItem) {
        if (_initOrders.value.isReceiptTab) {
            _selectedOrderList.value.toMutableList().run {
                //이전에 추가된 오더인지?
                if (orderItem !in this) this.add(orderItem) else this.remove(orderItem)
                when {
                    size <= maxOrderCount && maxOrderCount >= 0 -> {
                        _selectedOrderList.value = take(maxOrderCount)
                    }
                    else -> viewEvent(Toast(message = "선택 가능 오더수를 초과했습니다!!!"))
                }
            }
        }
    }

    /**
     * Runs on the default dispatcher and takes the first non-empty selection, so it waits until at
     * least one order is selected.
     */
    fun requestOrdersAssign() {
        viewModelScope.launch(BaseCoroutine.default) {
            // Orders are requested one at a time, each waiting for its first result. Only the
            // selection at the time of the click is sent, once.
            _selectedOrderList.filter { it.isNotEmpty() }.take(1)
                .map {
                    // Requests run one after another, and each waits for the first Assign its flow
                    // emits, so the result list has the same order as the selection.
                    it.map { homeOrderItem ->
                        repo.requestMultiAssign(homeOrderItem.orderId).first()
                    }
                }.distinctUntilChanged()
                .collect { list ->
                    viewEvent(AlertData(bodyMaker = {
                        SpannableStringBuilder().apply {
                            // Assign results that are neither Success nor Failure are not counted
                            // in either line.
                            var successCnt = 0
                            var failCnt = 0
                            list.forEach { assign ->
                                when (assign) {
                                    is Assign.Success -> successCnt++
                                    is Assign.Failure -> failCnt++
                                    else -> {}
                                }
                            }
                            if (successCnt > 0) {
                                val msg = "${successCnt}개 배차 완료"
                                addLine(msg)
                            }
                            if (failCnt > 0) {
                                val msg = "${failCnt}개 배차 실패"
                                // Adds an empty line only when a success line came first, so the
                                // two counts are separated.
                                if (isNotBlank()) addLine("")
                                val failColor = 0xFFFF0000.toInt()
                                // 개수 부분만 색상을 적용한다.
                                val strColor = msg.colorSpan(failColor, 0, msg.indexOf("개"))
                                // Only the digits before "개" are colored. For "3개 배차 실패", indexOf
                                // returns 1, so the span covers "3".
                                addLine(strColor)
                            }
                        }
                    }, confirmButtonClickListener = { viewEvent(-1) }, dialogCancelable = false))
                }
        }
    }

    fun setDetailMode(value: DetailMode) = repo.setDetailMode(value.name)

    /**
     * Replaces the selection wholesale, without the tab check or the maxOrderCount cap that
     * selectOrder applies.
     */
    fun runningOrderList(orders: List<HomeOrderItem>) {
        _selectedOrderList.value = orders
    }

    val detailModeFlow: Flow<DetailMode> get() = repo.detailModeFlow.map { DetailMode.typeOf(it) }
    /**
     * Read synchronously from the repository flow's current value, so toggleDetailMode always
     * flips the mode that is stored at that moment.
     */
    val detailMode: DetailMode get() = DetailMode.typeOf(repo.detailModeFlow.value)

    fun toggleDetailMode() {
        val mode = when (detailMode) {
            DetailMode.Detail -> DetailMode.Simply
            DetailMode.Simply -> DetailMode.Detail
        }
        setDetailMode(mode)
    }

    fun initOrders(value: Int) {
        _initOrders.value = SelectedTab.typeOf(value)
    }

    init {
        viewModelScope.launch(BaseCoroutine.ui) {
            _runningOrders.map {
                it.size
            }.collect {
                // A negative result, which happens when more than 5 orders are running, makes
                // selectOrder reject every change.
                maxOrderCount = MAX_ORDER_SIZE - it
            }

            _filteredOrders.collect()
        }
    }

    fun onBackPressed() {
        // Sends -1 as the view event, the same event the assignment alert's confirm button sends.
        viewEvent(-1)
    }

    companion object {
        const val MAX_ORDER_SIZE = 5
        const val SELECTED_RECEIPT_TAB = 0
    }
}
