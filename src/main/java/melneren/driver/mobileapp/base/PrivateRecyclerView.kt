/*
 * Keeps a RecyclerView and every item view inside it out of reach of accessibility services. The
 * companion delegate, shared across instances, drops events, leaves node info empty and reports
 * every action as done without performing it. Importance is forced to no-hide-descendants in init
 * through super. The overridden setter discards every call, and the getter returns that constant.
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView

class PrivateRecyclerView : RecyclerView {
    companion object {
        val delegate = object : View.AccessibilityDelegate() {
            override fun dispatchPopulateAccessibilityEvent(
                host: View,
                event: AccessibilityEvent,
            ): Boolean {
                // Returns false after adding nothing to the event.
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
                // Returns true without calling super, so nothing is done.
                return true
            }

            override fun sendAccessibilityEvent(host: View, eventType: Int) {}
        }
    }

    init {
        this.accessibilityDelegate = delegate
        // Goes to super because this class's own setter discards every value.
        super.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getImportantForAccessibility(): Int = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

    // Accessibility importance is fixed and cannot be changed from outside
    override fun setImportantForAccessibility(mode: Int) {}
}
