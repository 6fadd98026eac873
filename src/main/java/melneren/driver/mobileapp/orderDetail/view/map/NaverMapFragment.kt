/*
 * Shows a Naver map for the order detail screen: markers for the selected order's shop and
 * customer, a route from the driver's current position to the order's next stops, and markers and
 * straight lines for other running orders. The map arrives asynchronously, and only after that are
 * observers on the shared view model's overlay and runningOrders registered, which drive
 * drawOverlays and drawRunningOverlays. The fragment keeps the map, its markers, a single reused
 * route overlay and the last pair of map listeners as state between calls. Tracking mode syncs
 * both ways: the view model's trackingMode sets the map's mode, and a map option listener toggles
 * the view model back when the map stops following.
 */
package melneren.driver.mobileapp.orderDetail.view.map

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.MultipartPathOverlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolylineOverlay
import com.naver.maps.map.util.FusedLocationSource
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.map.BaseMapFragment
import melneren.driver.mobileapp.base.map.OrderDetailOverlay
import melneren.driver.mobileapp.base.map.OrderOverlay
import melneren.driver.mobileapp.base.map.isSameLocation
import melneren.driver.mobileapp.base.map.toOrderDetail
import melneren.driver.mobileapp.base.map.toOrderDetailRunning
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.databinding.FragmentNaverMapBinding
import melneren.driver.mobileapp.orderDetail.viewModel.OrderDetailViewModel
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.utils.getColor
import melneren.driver.mobileapp.utils.getDp

class NaverMapFragment : BaseMapFragment<FragmentNaverMapBinding>() {
    /**
     * Its currentLocation supplies the first route point when drawOverlays runs; later points come
     * from the map's own location updates.
     */
    private val locationManager: LocationManager by inject(qualifier = named("locationManager"))
    /**
     * Lazy, so the location source is only built the first time the map callback assigns it, using
     * the companion's request code.
     */
    private val locationSource: FusedLocationSource by lazy {
        FusedLocationSource(this, LOCATION_PERMISSION_REQUEST_CODE)
    }

    private val viewModel: OrderDetailViewModel by sharedViewModel()
    override val layoutResId = R.layout.fragment_naver_map
    /**
     * Shop and customer markers of the selected order, kept so the next drawOverlays can detach
     * them before adding new ones.
     */
    private var markers: List<Marker> = listOf()
    private var runningMarkers: List<Marker> = listOf()
    private var runningPolylines: List<PolylineOverlay> = listOf()
    /**
     * One path overlay is reused for every route; drawPolyline detaches it and replaces its parts
     * instead of creating a new one.
     */
    private val route: MultipartPathOverlay = MultipartPathOverlay()
    /**
     * The last overlay emitted by the view model, used to skip redrawing when a new emission has
     * the same location.
     */
    private var orderDetailOverlay: OrderDetailOverlay = OrderDetailOverlay()
    /**
     * Null until getMapAsync calls back; every drawing step that needs the map is skipped while it
     * is null.
     */
    private var naverMap: NaverMap? = null
    // The listeners of the last drawOverlays, removed before the next one adds its own
    private var locationChangeListener: NaverMap.OnLocationChangeListener? = null
    private var optionChangeListener: NaverMap.OnOptionChangeListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.run {
            // A mode emitted before the map is ready is dropped, and the map itself starts in
            // NoFollow.
            trackingMode.observe(viewLifecycleOwner) { trackingMode ->
                naverMap?.let { map ->
                    map.locationTrackingMode = if (trackingMode == OrderDetailViewModel.TrackingMode.Tracking) LocationTrackingMode.Follow
                    else LocationTrackingMode.NoFollow
                }
            }
        }

        (this@NaverMapFragment.childFragmentManager
            .findFragmentById(R.id.mapView) as MapFragment).run {
            // Observers for overlays are registered inside the callback, so they only ever run
            // with naverMap already set.
            getMapAsync { map ->
                with(this@NaverMapFragment) {
                    map.locationSource = locationSource
                    map.locationTrackingMode = LocationTrackingMode.NoFollow
                    map.uiSettings.run {
                        isLocationButtonEnabled = true
                        logoGravity = Gravity.TOP or Gravity.END
                        // Puts the logo at the top end, 80dp down from the top edge.
                        setLogoMargin(getDp(0), getDp(80), getDp(16), getDp(0))
                    }
                    naverMap = map
                    viewModel.overlay.observe(viewLifecycleOwner) {
                        // Redraws only when the location differs from the previous emission; the
                        // stored overlay is replaced either way, so each comparison is against the
                        // latest value.
                        it.takeUnless { overlay -> overlay.isSameLocation(orderDetailOverlay) }?.let { overlay ->
                            drawOverlays(listOf(overlay))
                        }
                        orderDetailOverlay = it
                    }
                    viewModel.runningOrders.observe(viewLifecycleOwner) { drawRunningOverlays(it) }
                }
            }
        }
    }

    /**
     * Only the last element of the list is drawn; the previous markers are detached even when the
     * map is not ready yet.
     */
    override fun drawOverlays(orderOverlays: List<OrderOverlay>) {
        val orders = orderOverlays.map { it.toOrderDetail() }
        markers.takeIf { it.isNotEmpty() }?.forEach { it.map = null }
        naverMap?.let { map ->
            val runningOverlay = orders.last()
            // With no order attached, -1 is passed as the state code.
            val orderState = Order.OrderState.stateCodeOf(runningOverlay.order?.orderState ?: -1)

            val markers: MutableList<Marker> = mutableListOf<Marker>().apply {
                // The shop marker is added only when both coordinates are non-negative, and its
                // colour follows the overlay's own order state, not the selected order's.
                runningOverlay.shop.takeIf { it.latitude >= 0 && it.longitude >= 0 }
                    ?.let {
                        this += Marker(
                            LatLng(it.latitude, it.longitude),
                            OverlayImage.fromResource(
                                when (orderState) {
                                    Order.OrderState.RECEIPT, Order.OrderState.ASSIGN_REQUESTED -> R.drawable.ic_marker_lite_grey
                                    Order.OrderState.ASSIGN -> R.drawable.ic_marker_jade
                                    Order.OrderState.PICKUP -> R.drawable.ic_marker_purple
                                    else -> R.drawable.ic_marker_red
                                }
                            )
                        ).apply {
                            this.map = map
                            // Caption falls back to an empty string when there is no order.
                            captionText = runningOverlay.order?.shopLocateName ?: ""
                        }
                    }
                runningOverlay.customer.takeIf { it.latitude >= 0 && it.longitude >= 0 }
                    ?.let {
                        this += Marker(
                            LatLng(it.latitude, it.longitude),
                            OverlayImage.fromResource(R.drawable.ic_marker_customer)
                        ).apply {
                            this.map = map
                        }
                    }
            }
            // Stored so the next call can detach them.
            this.markers = markers

            // The route starts at the driver's current location, unless the selected order is
            // DONE, followed by the points from convertPolyline. In PICKUP this gives [me,
            // customer].
            val coords = mutableListOf<LatLng>()
            val myLocation = locationManager.currentLocation
            if (myLocation != null && selectedOrderState() != Order.OrderState.DONE) {
                coords += LatLng(myLocation.latitude, myLocation.longitude)
            }

            coords += convertPolyline(orders.last())
            // An empty list means no camera move and no route change.
            val points = coords.takeIf { it.isNotEmpty() }
            points?.let {
                //카메라 이동 구간
                map.moveCamera(cameraFitBounds(it))

                drawPolyline(it)
            }

            // Redraw the route from the current position whenever the location changes
            locationChangeListener?.let { map.removeOnLocationChangeListener(it) }
            optionChangeListener?.let { map.removeOnOptionChangeListener(it) }
            // The listener rebuilds the same coords list on each location update, with the new
            // position first and the order's points after it, and then redraws.
            locationChangeListener = NaverMap.OnLocationChangeListener { location ->
                coords.takeIf { it.isNotEmpty() }?.clear()
                if (selectedOrderState() != Order.OrderState.DONE) {
                    coords += LatLng(location.latitude, location.longitude)
                }
                coords += convertPolyline(orders.last())
                drawPolyline(coords)
            }.also { map.addOnLocationChangeListener(it) }

            // Keep the view model's tracking mode in sync when the map stops following
            optionChangeListener = NaverMap.OnOptionChangeListener {
                // Toggles only when the map has fallen back to NoFollow while the view model still
                // holds a mode other than NoTracking.
                if (map.locationTrackingMode == LocationTrackingMode.NoFollow &&
                    viewModel.trackingMode.value?.takeIf { it != OrderDetailViewModel.TrackingMode.NoTracking } != null
                ) viewModel.toggleTrackingMode()
            }.also { map.addOnOptionChangeListener(it) }
        }
    }

    /**
     * With two or more points the camera fits all valid points with 80dp padding; with one point
     * it just scrolls there. Callers only pass non-empty lists.
     */
    private fun cameraFitBounds(coords: List<LatLng>): CameraUpdate =
        if (coords.size > 1) {
            CameraUpdate.fitBounds(
                LatLngBounds.Builder().apply {
                    coords.forEach { it.takeIf { it.isValid }?.let { include(it) } }
                }.build(),
                getDp(80)
            )
        } else
            CameraUpdate.scrollTo(coords.last())


    /**
     * Builds the route from up to two parts. The first two points are drawn in the present colour,
     * and with more than two points the last two are also drawn, in red. For [me, shop, customer]
     * this draws me→shop in the present colour and shop→customer in red.
     */
    private fun drawPolyline(coords: List<LatLng>) {
        val latlngPart = mutableListOf<List<LatLng>>()
        val colorPart = mutableListOf<MultipartPathOverlay.ColorPart>()

        // The colour is resolved through the Context registered in Koin's global container.
        val colorPresent = ContextCompat.getColor(GlobalContext.get().get<Context>(), R.color.polyline_present)

        //앞선 루트는 지운다.
        (route.takeIf { !it.coordParts.isEmpty() })?.apply { this.map = null }

        // With fewer than two points nothing is drawn, so any old route that was just detached
        // stays off the map.
        val sectionTarget =
            coords.takeIf { it.size > 1 }

        sectionTarget?.let {
            val sectionRange = coords.take(2)
            latlngPart.add(sectionRange)
            colorPart.add(
                MultipartPathOverlay.ColorPart(
                    colorPresent,
                    colorPresent,
                    colorPresent,
                    colorPresent
                )
            )

            //최신구간 그리기
            if (sectionTarget.size > 2) {
                latlngPart.add(sectionTarget.takeLast(2))
                colorPart.add(MultipartPathOverlay.ColorPart(Color.RED, Color.RED, Color.RED, Color.RED))
            }

            // For a DONE selected order the parts are computed but the route is not reattached.
            if (!Order.OrderState.DONE.match(selectedOrderState().stateCode)) {
                route.apply {
                    coordParts = latlngPart
                    colorParts = colorPart
                    map = naverMap
                }
            }
        }
    }

    /**
     * Acts only while the selected order is RECEIPT or ASSIGN_REQUESTED. In any other state the
     * running markers and lines already on the map are left as they are.
     */
    fun drawRunningOverlays(runningOverlays: List<OrderOverlay>) {
        when (selectedOrderState()) {
            Order.OrderState.RECEIPT,
            Order.OrderState.ASSIGN_REQUESTED,
            -> {
                this.runningMarkers.takeIf { it.isNotEmpty() }?.forEach {
                    it.map = null
                }

                // Two markers per running order, a green one for the shop and one for the
                // customer, with no coordinate check, unlike drawOverlays.
                val markers =
                    runningOverlays.fold<OrderOverlay, MutableList<Marker>>(mutableListOf()) { acc, runningOverlay ->
                        acc.apply {
                            add(
                                Marker(
                                    LatLng(
                                        runningOverlay.shop.latitude,
                                        runningOverlay.shop.longitude
                                    ),
                                    OverlayImage.fromResource(R.drawable.ic_marker_green)
                                )
                            )
                            add(
                                Marker(
                                    LatLng(
                                        runningOverlay.customer.latitude,
                                        runningOverlay.customer.longitude
                                    ),
                                    OverlayImage.fromResource(
                                        R.drawable.ic_marker_customer
                                    )
                                )
                            )
                        }
                    }

                this.runningMarkers = markers.toList()

                // Without a map the new markers are stored but not attached, and the polylines are
                // not rebuilt.
                naverMap?.let { map ->
                    this.runningMarkers.forEach {
                        it.map = map
                    }
                    runningPolylines.forEach { it.map = null }
                    runningPolylines = mapRunningPolyline(runningOverlays)
                    runningPolylines.forEach {
                        it.map = null
                        it.map = map
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * One straight line per running order, from the shop to the customer, four pixels wide in the
     * present colour.
     */
    private fun mapRunningPolyline(overlays: List<OrderOverlay>): List<PolylineOverlay> =
        overlays.map { orderOverlay ->
            val polyline = mutableListOf<LatLng>()
            orderOverlay.toOrderDetailRunning().run {
                polyline += LatLng(shop.latitude, shop.longitude)
                polyline += LatLng(customer.latitude, customer.longitude)
            }
            PolylineOverlay().apply {
                coords = polyline
                width = 4
                color = getColor(R.color.polyline_present)
                capType = PolylineOverlay.LineCap.Round
            }
        }

    /**
     * UNKNOWN when the view model has no selected order.
     */
    private fun selectedOrderState(): Order.OrderState =
        viewModel.selectedOrder.value
            ?.let { Order.OrderState.stateCodeOf(it.orderState) }
            ?: Order.OrderState.UNKNOWN

    /**
     * Only the first overlay is read, and the state comes from the selected order. Pre-pickup
     * states and DONE give shop then customer, PICKUP gives only the customer, and any other state
     * gives nothing. Points with a non-positive coordinate are dropped, so shop (37.5, 127.0) with
     * customer (0, 0) in ASSIGN yields just the shop.
     */
    override fun convertPolyline(vararg overlays: OrderOverlay): List<LatLng> =
        when (selectedOrderState()) {
            Order.OrderState.RECEIPT,
            Order.OrderState.ASSIGN_REQUESTED,
            Order.OrderState.ASSIGN,
            Order.OrderState.DONE,
            -> listOf(
                LatLng(overlays.first().shop.latitude, overlays.first().shop.longitude),
                LatLng(overlays.first().customer.latitude, overlays.first().customer.longitude)
            )
            Order.OrderState.PICKUP ->
                listOf(
                    LatLng(overlays.first().customer.latitude, overlays.first().customer.longitude)
                )
            else -> emptyList()
        }.filter { it.latitude > 0 && it.longitude > 0 }

    companion object {
        /**
         * Request code handed to FusedLocationSource for its permission request.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 10000

        @JvmStatic
        fun newInstance(): NaverMapFragment = NaverMapFragment()
    }
}
