/*
 * Holds a snackbar's message, display duration and optional action callback.
 */
package melneren.driver.mobileapp.base

data class SnackBar(
    val message: String = "",
    // -2: shown until dismissed
    val duration: Int = -2,
    val setAction: (() -> Unit)? = null,
)
