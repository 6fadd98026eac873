/*
 * Shows drivers, shops and customers on a Naver map and keeps the map in step with
 * WatchAroundDriverViewModel. Once the child MapFragment delivers the map, setupNaverMap
 * configures location display, centres the camera, and starts observing the view model's marker
 * list and selected driver. Each marker emission goes to drawOverlay, which detaches the previous
 * markers and route, builds fresh markers, and in ORDERS mode adds a coloured path through each
 * shop and customer pair. The fields markers, naverRoute and naverMap carry this state between
 * draws, and tapping a driver marker sends its id back to the view model.
 */
package melneren.driver.mobileapp.setting.watchdrivers.view.map

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat.getColor
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.MultipartPathOverlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.util.FusedLocationSource
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingFragment
import melneren.driver.mobileapp.base.map.AroundDriverCustomer
import melneren.driver.mobileapp.base.map.AroundDriverShop
import melneren.driver.mobileapp.base.map.Overlay
import melneren.driver.mobileapp.databinding.FragmentNaverDriversMapBinding
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.setting.watchdrivers.WatchDriversContract
import melneren.driver.mobileapp.setting.watchdrivers.viewModel.WatchAroundDriverViewModel

class NaverDriversMapFragment : BindingFragment<FragmentNaverDriversMapBinding>() {

    override val layoutResId: Int = R.layout.fragment_naver_drivers_map

    private var naverMap: NaverMap? = null
    /**
     * The location manager comes from Koin under the named qualifier, and only its current
     * location is read when the map is set up.
     */
    private val locationManager: LocationManager by getKoin().inject(named("locationManager"))
    private val viewModel: WatchAroundDriverViewModel by sharedViewModel()
    /**
     * Created on first use, which is when setupNaverMap assigns it as the map's location source;
     * the request code identifies its permission request.
     */
    private val locationSource by lazy {
        FusedLocationSource(this, LOCATION_PERMISSION_REQUEST_CODE)
    }
    /**
     * One path overlay is reused across draws, with its parts replaced instead of a new overlay
     * being created.
     */
    private val naverRoute = MultipartPathOverlay()
    /**
     * Holds the markers attached by the last draw so the next draw can detach them before adding
     * new ones.
     */
    private var markers = emptyList<Marker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as MapFragment
        mapFragment.getMapAsync { setupNaverMap(it) }
    }

    private fun setupNaverMap(naverMap: NaverMap) {
        naverMap.locationSource = locationSource
        // NoFollow shows the user's position without moving the camera to follow it.
        naverMap.locationTrackingMode = LocationTrackingMode.NoFollow
        naverMap.uiSettings.run {
            isLocationButtonEnabled = true
            isZoomControlEnabled = false
            isCompassEnabled = false
        }
        // Without a known current location the camera stays where the map starts.
        locationManager.currentLocation?.apply {
            val cameraUpdate = CameraUpdate.scrollTo(
                LatLng(
                    latitude,
                    longitude
                )
            )
            naverMap.moveCamera(cameraUpdate)
        }

        // Each emission is destructured into the bottom sheet type and the overlays to draw.
        viewModel.getMarkers().observe(viewLifecycleOwner, { (type, overlays) ->
            drawOverlay(overlays, type)
        })

        // drawOverlay attaches markers and the route only while this field is non-null.
        this.naverMap = naverMap

        viewModel.getSelectedDriver().observe(viewLifecycleOwner, {
            // A null driver or one with id 0 leaves the camera where it is.
            if (it == null || it.id == 0) return@observe
            val cameraUpdate = CameraUpdate.scrollTo(
                LatLng(it.latitude, it.longitude)
            )
            naverMap.moveCamera(cameraUpdate)
        })
    }

    private fun drawOverlay(overlays: List<Overlay>, bottomSheetType: WatchDriversContract.BottomSheetType) {
        if (markers.isNotEmpty()) {
            markers.forEach {
                it.map = null
            }
        }

        // coordParts is only ever set to a non-empty list, so a non-empty value means a route may
        // be on the map and must be detached.
        if (naverRoute.coordParts.isNotEmpty()) {
            naverRoute.map = null
        }

        // Overlays with a zero or negative latitude or longitude get no marker, e.g. an overlay at
        // (0.0, 127.0) is skipped.
        markers = overlays.filter {
            it.latitude > 0 && it.longitude > 0
        }.map {
            Marker(
                LatLng(it.latitude, it.longitude),
                OverlayImage.fromResource(
                    when (it) {
                        is AroundDriverShop -> {
                            R.drawable.ic_shop_marker
                        }
                        is AroundDriverCustomer -> {
                            R.drawable.ic_customer_marker
                        }
                        else -> {
                            // Any overlay that is neither shop nor customer gets the
                            // selected-driver icon in ORDERS mode and the around-driver icon
                            // otherwise.
                            if (bottomSheetType == WatchDriversContract.BottomSheetType.ORDERS)
                                R.drawable.ic_selected_driver_marker
                            else R.drawable.ic_around_driver_marker
                        }
                    }
                )
            ).apply {
                if (it is Overlay.Driver) {
                    captionText = it.name
                    // Inside this listener, it still names the driver overlay, because the marker
                    // parameter is ignored; returning true consumes the tap.
                    setOnClickListener { _ ->
                        viewModel.showOrdersBottomSheet(it.id)
                        return@setOnClickListener true
                    }
                }
            }
        }

        naverMap?.let { naverMap ->
            markers.forEach {
                it.map = naverMap
            }

            // The route is drawn only in ORDERS mode; in any other mode it stays detached from the
            // step above.
            if (bottomSheetType == WatchDriversContract.BottomSheetType.ORDERS) {
                val naverRoutePairs = mapPolyline(overlays)
                if (naverRoutePairs.isNotEmpty()) {
                    naverRoute.coordParts = naverRoutePairs.map {
                        it.first
                    }
                    // coordParts and colorParts are built from the same pair list, so they always
                    // have equal length.
                    naverRoute.width = 8
                    naverRoute.colorParts = naverRoutePairs.map {
                        it.second
                    }
                    naverRoute.map = naverMap
                }
            }
        }
    }

    /**
     * Builds one path per shop and customer pair, each path with the same colour pairing of
     * brand000 and brand010.
     */
    private fun mapPolyline(overlays: List<Overlay>): MutableList<Pair<List<LatLng>, MultipartPathOverlay.ColorPart>> {
        // The path start is the first overlay with positive coordinates, whatever its type, so it
        // can itself be a shop or customer.
        val currentLocation = overlays.firstOrNull {
            it.latitude > 0 && it.longitude > 0 // 0 인 경우도 필터 필요
        }
        val shopCustomer = overlays.filter {
            it !is Overlay.Driver && it.latitude > 0 && it.longitude > 0
        }
        val shops = shopCustomer.filterIsInstance<AroundDriverShop>()
        val customers = shopCustomer.filterIsInstance<AroundDriverCustomer>()
        // zip pairs shops and customers by index and stops at the shorter list, e.g. two shops and
        // one customer give one path.
        return shops.zip(customers).map { (shop, customer) ->
            val list = mutableListOf<LatLng>()
            val colorPart = MultipartPathOverlay.ColorPart(
                getColor(requireContext(), R.color.brand000),
                getColor(requireContext(), R.color.brand010),
                getColor(requireContext(), R.color.brand000),
                getColor(requireContext(), R.color.brand010),
            )

            // With no positive overlay, a path holds just the shop and the customer; otherwise it
            // is start, shop, customer.
            currentLocation?.let {
                list.add(LatLng(it.latitude, it.longitude))
            }

            list.add(LatLng(shop.latitude, shop.longitude))
            list.add(LatLng(customer.latitude, customer.longitude))
            list to colorPart
        }.toMutableList()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            NaverDriversMapFragment()

        /**
         * Passed to FusedLocationSource as the code for its location permission request.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 10000
    }
}
