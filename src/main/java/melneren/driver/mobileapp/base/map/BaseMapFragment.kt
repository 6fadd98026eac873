/*
 * Base for binding fragments that show a map. Subclasses draw order overlays and turn orders into
 * polyline objects of their own type.
 */
package melneren.driver.mobileapp.base.map

import androidx.databinding.ViewDataBinding

import melneren.driver.mobileapp.base.BindingFragment

abstract class BaseMapFragment<T : ViewDataBinding> : BindingFragment<T>() {

    abstract fun drawOverlays(orders: List<OrderOverlay>)

    abstract fun convertPolyline(vararg orders: OrderOverlay): List<Any>

}
