/*
 * Keeps a text view's content away from accessibility services. A companion delegate shared by all
 * instances ignores event and node-info requests and claims every action as handled without
 * performing it. Importance is set to no through super in init. It stays there because the getter
 * returns that constant and the setter does nothing.
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatTextView

class PrivateTextView : AppCompatTextView {
    companion object {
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
                // Claims every action as handled without running it.
                return true
            }

            override fun sendAccessibilityEvent(host: View, eventType: Int) {}
        }
    }

    init {
        this.accessibilityDelegate = delegate
        // Unlike the two layout classes, this uses plain no, which leaves out only this view; a
        // text view has no child views to hide.
        super.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getImportantForAccessibility(): Int = IMPORTANT_FOR_ACCESSIBILITY_NO

    // Accessibility importance is fixed and cannot be changed from outside
    override fun setImportantForAccessibility(mode: Int) {}
}
