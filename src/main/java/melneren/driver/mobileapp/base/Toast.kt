package melneren.driver.mobileapp.base

/**
 * duration 0 matches Android's Toast.LENGTH_SHORT; a null type leaves the type unset.
 */
data class Toast(
    val message: String = "",
    val duration:Int = 0,
    val customToastType:CustomToast.ToastType?=null
){
    /**
     * The names some screens pass the text and type under. The String? parameter keeps a plain
     * Toast(text) on the primary constructor.
     */
    constructor(
        message: String? = null, duration: Int = 0, type: CustomToast.ToastType? = null,
        msg: String? = null, toastMessage: String? = null, toastType: CustomToast.ToastType? = null
    ) : this(message ?: msg ?: toastMessage ?: "", duration, type ?: toastType)
}
