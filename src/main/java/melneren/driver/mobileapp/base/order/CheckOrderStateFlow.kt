/*
 * Wraps an upstream flow and re-emits each order only after checking that its current state allows
 * moving to nextState. Each value is cast to Order and matched on the target state. Receipt orders
 * going to ASSIGN_REQUESTED or ASSIGN also pass through checkForcedAndRunning, which reads counts
 * from the local database and limits from login info, then enforces a click-lock wait. The first
 * failing check throws out of collect and ends collection. Passing values go downstream unchanged.
 */
package melneren.driver.mobileapp.base.order

import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.koin.java.KoinJavaComponent
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.time.TimeManager
import melneren.driver.mobileapp.utils.orDefault

class CheckOrderStateFlow<out T>(
    private val upstream: Flow<T>,
    private val nextState: Order.OrderState,
    private val repository: OrderRepository
) : Flow<Order> {

    override suspend fun collect(collector: FlowCollector<Order>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The cast throws ClassCastException for any non-Order value, whatever T the
                // upstream carries.
                value as Order
                // Only RECEIPT, ASSIGN_REQUESTED, ASSIGN, PICKUP and DONE are handled as targets;
                // any other nextState throws IllegalArgumentException for every value.
                when (nextState) {
                    Order.OrderState.RECEIPT ->
                        // 요청상태 또는 배차상태일때만 접수 가능 (배차상태에서는 배차 취소 권한 필요)
                        when {
                            !Order.OrderState.ASSIGN_REQUESTED.match(value.orderState)
                                    && !Order.OrderState.ASSIGN.match(value.orderState) ->
                                throw OrderRepository.IllegalOrderStateException("요청 또는 배차상태가 아닙니다.")
                            // Reached only for orders in ASSIGN_REQUESTED or ASSIGN; a requested
                            // order falls through with no further check.
                            Order.OrderState.ASSIGN.match(value.orderState)
                                    && !repository.loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.ALLOW_DRIVER_ORDER_CANCEL) ->
                                throw OrderRepository.NoPermissionGrantedException("배차 취소 권한이 없습니다. 관리자에게 문의하세요.")
                        }
                    Order.OrderState.ASSIGN_REQUESTED ->
                        // 접수상태일때만 요청 가능
                        if (!Order.OrderState.RECEIPT.match(value.orderState)) {
                            throw OrderRepository.IllegalOrderStateException("접수상태가 아닙니다.")
                        } else {
                            checkForcedAndRunning(value)
                        }
                    Order.OrderState.ASSIGN ->
                        // 접수/요청/픽업상태일때만 배차 가능
                        when {
                            Order.OrderState.RECEIPT.match(value.orderState) ->
                                checkForcedAndRunning(value)
                            // Requested or picked-up orders may move to ASSIGN without the
                            // forced-assignment, running-count or click-lock checks.
                            Order.OrderState.ASSIGN_REQUESTED.match(value.orderState) -> // 현재 상태가 요청상태일 때
                                {
                                }
                            Order.OrderState.PICKUP.match(value.orderState) -> // 현재 상태가 픽업상태일 때
                                {
                                }
                            else -> throw OrderRepository.IllegalOrderStateException("접수, 요청, 또는 픽업상태가 아닙니다.")
                        }
                    Order.OrderState.PICKUP ->
                        // 배차상태일때만 픽업 가능
                        if (!Order.OrderState.ASSIGN.match(value.orderState)) {
                            throw OrderRepository.IllegalOrderStateException("배차상태가 아닙니다.")
                        } else if (Order.OrderStateFlag.WAIT_STATE_4_CONFIRM.isEnabled(value.orderStateFlag)) {
                            throw OrderRepository.IllegalOrderStateException("배차 확정 대기중에는 픽업할 수 없습니다.")
                        }
                    // Orders already in DONE also pass, so repeating completion does not throw.
                    Order.OrderState.DONE ->
                        // 픽업상태 또는 완료 상태일때만 완료 가능
                        if (!Order.OrderState.PICKUP.match(value.orderState)
                            && !Order.OrderState.DONE.match(value.orderState)
                        ) {
                            throw OrderRepository.IllegalOrderStateException("픽업 또는 완료상태가 아닙니다.")
                        }
                    else -> throw IllegalArgumentException("잘못된 요청입니다.")
                }

                // Reached only when no branch threw.
                collector.emit(value)
            }

            // Runs the assignment limits in order: forced-assignment block, then maximum running
            // count, then the click-lock timer. The first failure throws AssignBlockedException.
            private suspend fun checkForcedAndRunning(value: Order) {
                // 관리자로부터 강제배정받은 오더가 있고 기사 설정으로 막혀있으면 먼저 처리 요청
                val forced = repository.localDBManager.getForcedAssignCount()
                if (forced > 0 && repository.loginInfo.checkDriverFlag(LoginInfo.Driver.FORCED_ORDER_ASSIGN_BLOCK)) {
                    throw OrderRepository.AssignBlockedException("관리자로부터 배정받은 오더를 먼저 처리해주세요.")
                } else {
                    // A null or zero maximum disables the running-count limit. Example: with a
                    // maximum of 2, two own running orders throw, while one passes.
                    val maxRunningCount = repository.loginInfo.orderMaxRunningCount ?: 0
                    if (1 <= maxRunningCount) {
                        val runningCount = repository.localDBManager.getOwnRunningOrderCount()
                        if (maxRunningCount <= runningCount) {
                            throw OrderRepository.AssignBlockedException("동시에 수행할 수 있는 오더는 최대 ${maxRunningCount}건 입니다.")
                        }
                    }
                }

                // 오더 클릭 후 일정 시간 대기
                val orderClickLockSec = repository.loginInfo.orderClickLockSec
                // Zero or negative lock seconds skip the timer entirely.
                if (0 < orderClickLockSec) {
                    val pressedTime = KoinJavaComponent.get<TimeManager>(TimeManager::class.java).getCurrentTimeMSTicks()
                    // Time the order became available, in ms: its date ticks in seconds times
                    // 1000, plus a per-order delay from the local database.
                    val loadedTime = value.date_2_ticks_sec * 1000L + repository.localDBManager.getDelayMS(value)
                    val limitTime = orderClickLockSec * 1000L
                    // Remaining lock time in ms. Example: a 5 s lock, pressed 3200 ms after
                    // loading, gives 5000 - 3200 = 1800 ms.
                    val exceedTime = limitTime - (pressedTime - loadedTime)
                    // Rounded up to whole seconds, so 1800 ms becomes 2. A zero or negative
                    // remainder gives null, meaning no wait.
                    val alertTime = if (0 < exceedTime) ceil(exceedTime / 1000.toDouble()).toInt() else null

                    // Null maps to 0, and only a positive count throws, with the seconds left
                    // shown in the message.
                    alertTime.orDefault(0).takeIf { 0 < it }?.let { time ->
                        throw OrderRepository.AssignBlockedException("배차 가능 시간이 아닙니다. (${time}초)")
                    }
                }
            }

        })
    }

}
