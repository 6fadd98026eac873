/*
 * Holds stored-procedure names as compile-time string constants in a companion object, so callers
 * reference them without an instance.
 */
package melneren.driver.mobileapp.modules

/** Driver-facing stored procedures. */
interface ApiContract {
    companion object {
        /**
         * The value is the run-request procedure, distinct from the assign-request procedure named
         * on the next line.
         */
        const val PROC_ORDER_ASSIGN = "wda_Order_RunRequest"
        const val PROC_ORDER_ASSIGN_REQUEST = "wda_Order_DriverAssignRequest"
        const val PROC_ORDER_ASSIGN_CANCEL = "wda_Order_DriverAssignCancel"
        const val PROC_ORDER_FORCE_ASSIGN_DENY = "wda_Order_DriverAssignDeny"
        const val PROC_ORDER_PICKUP = "wda_Order_HoldRequest"
        const val PROC_ORDER_DONE = "wda_Order_DoneReq"
        const val PROC_ORDER_RUN_CANCEL = "wda_Order_RunningCancel"
    }
}
