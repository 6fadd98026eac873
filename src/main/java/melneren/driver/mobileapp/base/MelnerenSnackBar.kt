/*
 * Shows a Material Snackbar whose own content is replaced by the inflated snackbar_melneren
 * layout, which displays the message with a never-show-again button and a close button. The init
 * block does all setup: it creates the Snackbar, takes its SnackbarLayout, and inflates the
 * binding. initView then swaps the layout's children, and initData fills in the text and wires the
 * clicks. The optional action runs only on the never-show-again path, which then dismisses; close
 * only dismisses. Callers build it with make() or the constructor, then call show().
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.databinding.SnackbarMelnerenBinding

class MelnerenSnackBar(
    view: View,
    private val message: String,
    duration: Int,
    private val setAction: (() -> Unit)? = null
) {
    private val context: Context
    private val snackBar: Snackbar
    private val snackBarLayout: Snackbar.SnackbarLayout
    private val snackBarBinding: SnackbarMelnerenBinding

    companion object {
        fun make(
            view: View,
            message: String,
            duration: Int = Snackbar.LENGTH_SHORT,
            setAction: (() -> Unit)? = null
        ): MelnerenSnackBar {
            return MelnerenSnackBar(
                view = view,
                message = message,
                duration = duration,
                setAction = setAction
            )
        }

        // The clicks as SnackBarClickListener dispatches them: the action alone, and the
        // never-show-again button (the action, then dismiss).
        @JvmStatic
        fun onActionClick(snackBar: MelnerenSnackBar, view: View) {
            snackBar.setAction?.invoke()
        }

        @JvmStatic
        fun onNeverShowAgainClick(snackBar: MelnerenSnackBar, view: View) {
            snackBar.onNeverShowAgainClick(view)
        }
    }

    /**
     * Order matters here. initView needs both snackBarLayout and the binding, so both are assigned
     * first, and initData runs last so it fills views that are already attached.
     */
    init {
        context = view.context

        // Empty snackbar whose default content is replaced by the custom layout in initView()
        snackBar = Snackbar.make(view, "", duration)

        snackBarLayout = snackBar.view as Snackbar.SnackbarLayout

        snackBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.snackbar_melneren, null, false
        )

        initView()
        initData()
    }


    /**
     * When no action was given, this click only dismisses.
     */
    private fun onNeverShowAgainClick(view: View) {
        setAction?.invoke()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun initData() {
        snackBarBinding.let { binding ->
            binding.content.text = message

            binding.btnNeverShowAgain.setOnClickListener(this::onNeverShowAgainClick)
            binding.btnClose.setOnClickListener(this::onCloseClick)
        }
    }

    private fun initView() {
        snackBarLayout.let { layout ->
            layout.removeAllViews()
            // Zero padding and a transparent background leave only the custom layout's own look
            // visible.
            layout.setPadding(0, 0, 0, 0)
            layout.setBackgroundColor(
                ContextCompat.getColor(layout.context, android.R.color.transparent)
            )
            // The layout was emptied just above, so index 0 makes the custom root its first and
            // only child.
            layout.addView(snackBarBinding.root, 0)
        }
    }

    fun dismiss() {
        snackBar.dismiss()
    }

    fun show() {
        snackBar.show()
    }
}
