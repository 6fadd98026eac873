/*
 * Holds preset font sizes, letter spacings and map button sizes for the order list. Each preset is
 * keyed by a level from 0 to 6, with DEFAULT at level 2.
 */
package melneren.driver.mobileapp.utils

enum class OrderListFontSizeSet(val level: Int, val addressFontSize: Float, val addressSpacing: Float, val itemFontSize: Float, val itemSpacing: Float, val mapButtonSize: Int) {
    SMALL_2(0, 12F, -0.02F,12F, -0.02F, 24F.px),
    SMALL_1(1, 14F, -0.02F,12F, -0.02F, 28F.px),
    DEFAULT(2, 16F, -0.07F,12F, -0.02F, 32F.px),
    BIG_1(3, 18F, -0.07F,14F, -0.02F, 32F.px),
    BIG_2(4, 20F, -0.07F,16F, -0.07F, 32F.px),
    BIG_3(5, 24F, -0.07F,20F, -0.07F, 32F.px),
    BIG_4(6, 28F, -0.07F,24F, -0.07F, 36F.px);

    companion object {
        /**
         * An unknown level, such as 9 or -1, falls back to DEFAULT.
         */
        fun levelOf(level: Int): OrderListFontSizeSet {
            return OrderListFontSizeSet.values().find { it.level == level } ?: DEFAULT
        }
    }
}
