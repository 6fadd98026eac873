/*
 * Extends LinearLayoutManager so that predictive item animations are turned off, and adds a helper
 * that removes several child views at once. The constructors pass straight through to the matching
 * superclass ones.
 */
package melneren.driver.mobileapp.base

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWrapper : LinearLayoutManager {
    constructor(context: Context, @RecyclerView.Orientation orientation: Int,
                reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    }


    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations rely
     * on, so only simple item animations run.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * Children are removed one at a time in list order through LayoutManager.removeView; an empty
     * list does nothing.
     */
    fun removeViews(childList: List<View>) {
        childList.forEach { child: View ->
            removeView(child)
        }
    }
}
