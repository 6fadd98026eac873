/*
 * Turns a failure into one empty company list; the cause is ignored.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.flow.FlowCollector

import melneren.driver.mobileapp.base.company.Company

internal suspend fun FlowCollector<ArrayList<Company>>.emitEmptyOnError(cause: Throwable) {
    emit(arrayListOf())
}
