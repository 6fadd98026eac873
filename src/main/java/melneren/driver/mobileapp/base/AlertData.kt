package melneren.driver.mobileapp.base

import android.content.Context

/**
 * Texts can be passed directly or as makers that need a Context. Makers run only when make is
 * called, so the texts stay as passed until then.
 */
class AlertData(
    private val titleMaker: ((Context) -> CharSequence?)? = null,
    private val bodyMaker: ((Context) -> CharSequence?)? = null,
    private val confirmButtonTextMaker: ((Context) -> CharSequence?)? = null,
    private val cancelButtonTextMaker: ((Context) -> CharSequence?)? = null,
    val confirmButtonClickListener: (() -> Unit)? = null,
    val cancelButtonClickListener: (() -> Unit)? = null,
    val dialogCancelable: Boolean = true,
    title: CharSequence? = null,
    body: CharSequence? = null,
    confirmButtonText: CharSequence? = null,
    cancelButtonText: CharSequence? = null
) {
    var title = title
        private set
    var body = body
        private set
    var confirmButtonText = confirmButtonText
        private set
    var cancelButtonText = cancelButtonText
        private set

    /**
     * Each non-null maker overwrites its text, even with null. Texts without a maker keep their
     * constructor value. Calling again runs the makers again.
     */
    fun make(context: Context) {
        titleMaker?.also { this.title = it.invoke(context) }
        bodyMaker?.also { this.body = it.invoke(context) }
        confirmButtonTextMaker?.also { this.confirmButtonText = it.invoke(context) }
        cancelButtonTextMaker?.also { this.cancelButtonText = it.invoke(context) }
    }
}
