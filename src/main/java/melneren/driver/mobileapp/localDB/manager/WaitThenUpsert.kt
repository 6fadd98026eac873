package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.delay

import melneren.driver.mobileapp.base.order.Order

/**
 * Suspends for delayMS milliseconds, then upserts; cancellation during the delay skips the upsert.
 */
internal suspend fun LocalDBManager.waitThenUpsert(delayMS: Long, order: Order) {
    delay(delayMS)
    upsertOrder(order)
}
