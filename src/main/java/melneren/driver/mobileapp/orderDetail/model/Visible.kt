/*
 * Three visibility states whose ordinals follow declaration order: VISIBLE 0, INVISIBLE 1, GONE 2.
 */
package melneren.driver.mobileapp.orderDetail.model

enum class Visible {
    VISIBLE, INVISIBLE, GONE
}
