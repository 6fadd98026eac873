/*
 * Hides a ConstraintLayout and all of its descendants from accessibility services. A single
 * delegate object in the companion swallows accessibility events and node info and reports every
 * action as handled. The importance mode is fixed at no-hide-descendants by init together with the
 * overridden getter and setter. Because this class's own setter ignores calls, init sets the real
 * value through super.
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout

class PrivateConstraintLayout : ConstraintLayout {
    companion object {
        /**
         * Holds no state and is shared by every instance of this class.
         */
        val delegate = object : View.AccessibilityDelegate() {
            override fun dispatchPopulateAccessibilityEvent(
                host: View,
                event: AccessibilityEvent,
            ): Boolean {
                return false
            }

            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {}

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo,
            ) {
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?,
            ): Boolean {
                // Reports success without calling super, so no action reaches the view.
                return true
            }

            override fun sendAccessibilityEvent(host: View, eventType: Int) {}
        }
    }

    init {
        this.accessibilityDelegate = delegate
        super.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs, defStyleAttr, defStyleRes
    )

    /**
     * Returns the fixed mode even while the superclass constructor runs, before init has set it.
     */
    override fun getImportantForAccessibility(): Int = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

    // Accessibility importance is fixed and cannot be changed from outside
    override fun setImportantForAccessibility(mode: Int) {}
}
