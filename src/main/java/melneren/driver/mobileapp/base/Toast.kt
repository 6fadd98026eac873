package melneren.driver.mobileapp.base

/**
 * duration 0 matches Android's Toast.LENGTH_SHORT; a null type leaves the type unset.
 */
data class Toast(
    val message: String = "",
    val duration:Int = 0,
    val customToastType:CustomToast.ToastType?=null
){

}
