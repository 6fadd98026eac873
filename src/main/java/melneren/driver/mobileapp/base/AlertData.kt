/*
 * Holds the texts, button actions and cancel rule for a common alert, where each text is given
 * either as a ready value or as a maker that builds it from a Context. Makers run only in
 * make(context); until then the text properties keep their constructor values, so make has to be
 * called before the texts are read, as the dialog factory does before binding. The two secondary
 * constructors map the many names callers use onto the primary one, taking the first non-null
 * argument in each group.
 */
package melneren.driver.mobileapp.base

import android.content.Context

/**
 * A maker and a ready text may both be set for one slot, and make then lets the maker win even
 * when it returns null. With the CharSequence constructor, dialogCancelable is true only when both
 * cancelable and isCancelable are, so isCancelable = false alone makes it false. The click and
 * dismiss listeners are passed through unchanged and never run here.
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
    cancelButtonText: CharSequence? = null,
    val dismissListener: (() -> Unit)? = null,
    private val negativeButtonTextMaker: ((Context) -> CharSequence?)? = null
) {
    /**
     * The names the screens pass their texts and actions under: each group feeds one text or
     * action of the primary constructor (the first non-null one wins).
     */
    constructor(
        message: CharSequence? = null, content: CharSequence? = null, alertText: CharSequence? = null, desc: CharSequence? = null,
        title: String? = null, alertTitle: CharSequence? = null,
        positiveText: CharSequence? = null, btnOkText: CharSequence? = null, rightButtonTitle: CharSequence? = null,
        positiveName: CharSequence? = null, confirmMessage: CharSequence? = null,
        cancelText: CharSequence? = null, negativeText: CharSequence? = null, btnCancelText: CharSequence? = null,
        leftButtonTitle: CharSequence? = null, negativeName: CharSequence? = null, dismissMessage: CharSequence? = null,
        onConfirm: (() -> Unit)? = null, onPositiveClick: (() -> Unit)? = null, onPositive: (() -> Unit)? = null,
        callback: (() -> Unit)? = null, confirmEvent: (() -> Unit)? = null, alertAction: (() -> Unit)? = null,
        btnRightClickListener: (() -> Unit)? = null, confirmListener: (() -> Unit)? = null, callbackOk: (() -> Unit)? = null,
        rightButtonRunnable: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        onDismissCallback: (() -> Unit)? = null,
        cancelable: Boolean = true, isCancelable: Boolean = true
    ) : this(
        confirmButtonClickListener = onConfirm ?: onPositiveClick ?: onPositive ?: callback ?: confirmEvent ?: alertAction
            ?: btnRightClickListener ?: confirmListener ?: callbackOk ?: rightButtonRunnable,
        cancelButtonClickListener = onNegativeClick,
        dialogCancelable = cancelable && isCancelable,
        title = title ?: alertTitle,
        body = message ?: content ?: alertText ?: desc,
        confirmButtonText = positiveText ?: btnOkText ?: rightButtonTitle ?: positiveName ?: confirmMessage,
        cancelButtonText = cancelText ?: negativeText ?: btnCancelText ?: leftButtonTitle ?: negativeName ?: dismissMessage,
        dismissListener = onDismissCallback
    )

    /**
     * The same for texts given as makers. The cancel button carries neutralLabel; negativeLabel
     * names a third button, which (no action of its own is given) runs the cancel action too.
     */
    constructor(
        message: ((Context) -> CharSequence?)? = null, title: ((Context) -> CharSequence?)? = null,
        positiveLabel: ((Context) -> CharSequence?)? = null, neutralLabel: ((Context) -> CharSequence?)? = null,
        negativeLabel: ((Context) -> CharSequence?)? = null,
        alertAction: (() -> Unit)? = null, positiveButtonCallback: (() -> Unit)? = null, dialog: (() -> Unit)? = null,
        cancelAction: (() -> Unit)? = null,
        cancelable: Boolean = true
    ) : this(
        titleMaker = title,
        bodyMaker = message,
        confirmButtonTextMaker = positiveLabel,
        cancelButtonTextMaker = neutralLabel,
        confirmButtonClickListener = alertAction ?: positiveButtonCallback ?: dialog,
        cancelButtonClickListener = cancelAction,
        dialogCancelable = cancelable,
        negativeButtonTextMaker = negativeLabel
    )

    /**
     * The texts can be read from anywhere but set only inside the class, so after construction
     * only make changes them.
     */
    var title = title
        private set
    var body = body
        private set
    var confirmButtonText = confirmButtonText
        private set
    var cancelButtonText = cancelButtonText
        private set
    /** The third button's text (null: the alert has two buttons). */
    var negativeButtonText: CharSequence? = null
        private set

    /**
     * Runs each maker that is present against the given context and stores its result over the
     * constructor text, while slots without a maker keep their value. Calling it again runs the
     * makers anew, for example with another Context.
     */
    fun make(context: Context) {
        titleMaker?.also { this.title = it.invoke(context) }
        bodyMaker?.also { this.body = it.invoke(context) }
        confirmButtonTextMaker?.also { this.confirmButtonText = it.invoke(context) }
        cancelButtonTextMaker?.also { this.cancelButtonText = it.invoke(context) }
        // negativeButtonText gets a value only here, since no constructor sets it directly.
        negativeButtonTextMaker?.also { this.negativeButtonText = it.invoke(context) }
    }
}
