package melneren.driver.mobileapp.utils

import android.app.Activity
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BindingActivity

/**
 * Stack of the app's open activities: BindingActivity adds itself in onCreate and removes itself
 * in finish/onDestroy, so the last entry is the activity in front.
 */
object ActivityUtil {
    private val activityList = ArrayList<Activity>()

    val topActivity: Activity?
        @JvmName("topActivityOrNull")
        get() = synchronized(activityList) { activityList.lastOrNull() }

    fun getTopActivity(): Activity? = topActivity

    fun addActivity(activity: Activity) {
        synchronized(activityList) {
            activityList.remove(activity)
            activityList.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        synchronized(activityList) { activityList.remove(activity) }
    }

    /**
     * Finishes every open activity, top first, which closes the app's screens.
     */
    fun removeAll() {
        val activities = synchronized(activityList) {
            activityList.toList().also { activityList.clear() }
        }
        activities.asReversed().forEach {
            if (!it.isFinishing) it.finish()
        }
    }

    /**
     * The server asked to close the app: the message is shown on the front screen and confirming
     * (the only way out) closes every screen. With no screen able to show it, all close at once.
     */
    fun shutdown(message: String) {
        val activity = topActivity as? BindingActivity<*>
        if (activity == null || activity.isFinishing) {
            removeAll()
            return
        }
        activity.showAlert(AlertData(message = message, cancelable = false, onConfirm = { removeAll() }))
    }
}
