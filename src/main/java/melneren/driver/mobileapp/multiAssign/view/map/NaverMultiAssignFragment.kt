/*
 * Shows orders on a Naver map as a shop marker, a customer marker and a shop-to-customer polyline
 * per order, and redraws only the orders that changed. Overlay lists from the shared view model go
 * to drawOverlays, which compares them with the last drawn list. It detaches the shapes of removed
 * orders by matching their tags to order ids, then attaches the new shapes. The three old lists
 * record what is on the map now. Shapes are attached only after onMapReady has stored the map, and
 * a change of detail mode clears everything and redraws it.
 */
package melneren.driver.mobileapp.multiAssign.view.map

import android.os.Bundle

import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolylineOverlay

import com.naver.maps.map.util.FusedLocationSource

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.map.BaseMapFragment
import melneren.driver.mobileapp.base.map.MultiOrderOverlay
import melneren.driver.mobileapp.base.map.OrderOverlay
import melneren.driver.mobileapp.base.map.toMultiOrder
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.databinding.FragmentNaverMultiAssignBinding
import melneren.driver.mobileapp.multiAssign.viewModel.MultiAssignViewModel
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.utils.getColor

class NaverMultiAssignFragment: BaseMapFragment<FragmentNaverMultiAssignBinding>() {
  override val layoutResId: Int = R.layout.fragment_naver_multi_assign

  private val locationManager: LocationManager by inject(named("locationManager"))
  private val viewModel: MultiAssignViewModel by sharedViewModel()
  private val locationProvider by lazy { FusedLocationSource(this, LOCATION_PERMISSION_REQUEST_CODE) }
  private var oldOverlays: List<OrderOverlay> = listOf()
  private var oldMarkers: List<Marker> = listOf()
  private var oldPolylineList: List<PolylineOverlay> = listOf()

  private var naverMap: NaverMap? = null

  /**
   * Builds two markers per overlay, shop first and then customer, so three overlays give six
   * markers. Captions are set only in Detail mode. The customer caption follows the view model's
   * address type and hides the memo only when that flag is on and the order is in RECEIPT state.
   */
  private fun convertMarker(vararg overlays: OrderOverlay): List<Marker> {
    return buildList {
      overlays
        .map { item -> item.toMultiOrder() }
        .forEach { multiOrderItem ->
          add(
            Marker(
              LatLng(multiOrderItem.shop.latitude, multiOrderItem.shop.longitude),
              OverlayImage.fromResource(R.drawable.ic_marker_green),
            ).apply {
              // removeShapes reads this tag back with toString().toLong(), so it must stay the
              // numeric order id.
              tag = multiOrderItem.orderItem.orderId
              if (viewModel.detailMode == MultiAssignViewModel.DetailMode.Detail) {
                captionText = multiOrderItem.orderItem.shopLocateName
              }
            }
          )
          add(
            Marker(
              LatLng(multiOrderItem.customer.latitude, multiOrderItem.customer.longitude),
              OverlayImage.fromResource(R.drawable.ic_marker_customer),
            ).apply {
              tag = multiOrderItem.orderItem.orderId
              if (viewModel.detailMode == MultiAssignViewModel.DetailMode.Detail) {
                captionText = multiOrderItem.orderItem.getFormattedCustomerAddress(
                  viewModel.addressType,
                  viewModel.arvLocateMemoHide && Order.OrderState.RECEIPT.match(multiOrderItem.orderItem.orderState)
                )
              }
            }
          )
        }
    }.toList()
  }

  /**
   * Attaching a shape means setting its map. The same objects are returned so callers can cast
   * them back to their concrete types.
   */
  private fun drawShapes(list: List<Overlay>, naverMap: NaverMap): List<Overlay> {
    return list.map { overlay ->
      overlay.map = naverMap
      overlay
    }
  }

  companion object {
    /**
     * Passed to FusedLocationSource as the request code for its location permission request.
     */
    private const val LOCATION_PERMISSION_REQUEST_CODE = 10000
    @JvmStatic
    fun newInstance(): NaverMultiAssignFragment = NaverMultiAssignFragment()
  }

  /**
   * Detaches every marker and polyline whose tag matches an order id in the list and keeps the
   * rest. An empty list leaves both lists unchanged.
   */
  private fun removeShapes(list: List<OrderOverlay>) {
    val orderIds = list.map { item -> item.toMultiOrder().orderItem.orderId }
    val (removedMarkers, keptMarkers) = oldMarkers.partition { marker -> orderIds.contains(marker.tag.toString().toLong()) }
    removedMarkers.forEach { it.map = null }
    oldMarkers = keptMarkers

    val (removedPolylines, keptPolylines) = oldPolylineList.partition { polyline -> orderIds.contains(polyline.tag.toString().toLong()) }
    removedPolylines.forEach { it.map = null }
    oldPolylineList = keptPolylines

  }

  /**
   * The map is stored before initOrders is called, so overlays emitted after loading find a map to
   * draw on. The camera moves only when a current location is already known.
   */
  private fun onMapReady(naverMap: NaverMap) {
    naverMap.setLocationSource(locationProvider)
    naverMap.setLocationTrackingMode(LocationTrackingMode.Follow)

    val uiSettings = naverMap.uiSettings
    uiSettings.isLocationButtonEnabled = true
    uiSettings.isCompassEnabled = false
    uiSettings.isZoomControlEnabled = false

    locationManager.currentLocation?.let {
      val cameraUpdate = CameraUpdate.scrollTo(LatLng(it.latitude, it.longitude))
      naverMap.moveCamera(cameraUpdate)
    }

    this.naverMap = naverMap

    // The tab position comes from the activity's intent and defaults to 0 when the extra is
    // absent.
    viewModel.initOrders(requireActivity().intent.getIntExtra("selectedTabPosition", 0))
  }

  /**
   * Makes one two-point line per order. RECEIPT orders get width 16, a colour chosen by their
   * selected flag and a click listener. Any other state gets width 4 and the present colour.
   */
  override fun convertPolyline(vararg overlays: OrderOverlay): List<PolylineOverlay> {
    return overlays.map { overlayItem ->
      val multiOrderItem = overlayItem.toMultiOrder()
      val list = buildList {
        add(LatLng(multiOrderItem.shop.latitude, multiOrderItem.shop.longitude))
        add(LatLng(multiOrderItem.customer.latitude, multiOrderItem.customer.longitude))
      }
      val orderState = Order.OrderState.stateCodeOf(multiOrderItem.orderItem.orderState)
      PolylineOverlay()
        .apply {
          tag = multiOrderItem.orderItem.orderId
          coords = list
          width = if (orderState == Order.OrderState.RECEIPT) 16 else 4
          color = getColor(
            if (orderState == Order.OrderState.RECEIPT) {
              when (multiOrderItem.selected) {
                true -> R.color.polyline_select
                else -> R.color.polyline_unselect
              }
            } else {
              R.color.polyline_present
            }
          )
          capType = PolylineOverlay.LineCap.Round
          if (orderState == Order.OrderState.RECEIPT) {
            // Returning true consumes the click so it does not reach the map.
            setOnClickListener { viewModel.selectOrder(multiOrderItem.orderItem); true }
          }
        }
    }
  }

  /**
   * Diffs by element equality. With old {A, B} and new {B, C}, A is removed and C is added. An
   * order whose item no longer equals its previous version lands in both sets, so its shapes are
   * rebuilt.
   */
  override fun drawOverlays(orderOverlays: List<OrderOverlay>) {
    val multiOrderItems = orderOverlays.map { it.toMultiOrder() }
    val removeItems = oldOverlays - multiOrderItems
    val addItems = multiOrderItems - oldOverlays

    val addMarkers = convertMarker(*addItems.toTypedArray())
    val addPolylineList = convertPolyline(*addItems.toTypedArray())

    // With no map yet, the built shapes are dropped and oldOverlays stays as it was, so the next
    // call diffs against the last drawn state.
    naverMap?.also { map ->
      removeShapes(removeItems)
      oldMarkers = drawShapes(addMarkers, map).map { item -> item as Marker } + oldMarkers
      oldPolylineList = drawShapes(addPolylineList, map).map { item -> item as PolylineOverlay } + oldPolylineList
      oldOverlays = multiOrderItems
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel.overlays.observe(viewLifecycleOwner, this::drawOverlays)
    // Redraw every shape so marker captions follow the new detail mode
    viewModel.detailModeFlow.observe { mode ->
      val list = oldOverlays
      oldMarkers.forEach { it.map = null }
      oldPolylineList.forEach { it.map = null }
      // Emptying oldOverlays makes drawOverlays treat every item in the saved list as new.
      oldOverlays = emptyList()
      oldMarkers = emptyList()
      oldPolylineList = emptyList()
      drawOverlays(list)
    }

    val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as MapFragment
    // The map arrives asynchronously, and only then does onMapReady store it and start loading
    // orders.
    mapFragment.getMapAsync(this::onMapReady)
  }
}
