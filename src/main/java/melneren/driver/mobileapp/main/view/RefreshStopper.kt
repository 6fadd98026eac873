/*
 * Ends the pull-to-refresh spinner on the given layout.
 */
package melneren.driver.mobileapp.main.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshStopper(private val layout: SwipeRefreshLayout) : () -> Unit {
    override fun invoke() {
        layout.isRefreshing = false
    }
}
