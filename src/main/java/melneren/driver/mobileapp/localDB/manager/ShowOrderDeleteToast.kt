/*
 * Shows the given text as a toast on the top activity; without one it does nothing.
 */
package melneren.driver.mobileapp.localDB.manager

import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.utils.ActivityUtil

fun showOrderDeleteToast(message: String) =
    (ActivityUtil.topActivity as BindingActivity<*>?)?.toast(
        message = message
    )
