/*
 * Shows an exception's message as a toast on the top activity.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.withContext
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.utils.ActivityUtil
import melneren.driver.mobileapp.utils.orDefault

suspend fun handleOrderAssignError(e: Throwable) =
    (ActivityUtil.topActivity as BindingActivity<*>?)?.run {
        // The toast is UI work, so it runs inside BaseCoroutine.ui even when a background
        // coroutine calls this; with no top activity nothing is shown.
        withContext(BaseCoroutine.ui) {
            toast(
                message = e.message.orDefault(getString(R.string.unknown_error_message))
            )
        }
    }
