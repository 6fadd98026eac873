/*
 * Polls the repository for nearby drivers after an initial 3-second wait and then every 10
 * seconds, keeping the latest list in a state flow. A selected-driver id is combined with that
 * list to look up the driver and fetch its orders. The result, together with the bottom-sheet
 * type, feeds the map marker list. The public methods switch the sheet type and push new ids, and
 * the screen reads everything as LiveData.
 */
package melneren.driver.mobileapp.setting.watchdrivers.viewModel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.map.AroundDriverCustomer
import melneren.driver.mobileapp.base.map.AroundDriverShop
import melneren.driver.mobileapp.base.map.Overlay
import melneren.driver.mobileapp.setting.watchdrivers.WatchDriversContract.BottomSheetType
import melneren.driver.mobileapp.setting.watchdrivers.model.AroundDriver
import melneren.driver.mobileapp.setting.watchdrivers.model.SelectedDriver
import melneren.driver.mobileapp.setting.watchdrivers.model.WatchedAroundDriversRepository
import melneren.driver.mobileapp.utils.orDefault

class WatchAroundDriverViewModel(
    private val repository: WatchedAroundDriversRepository
) : BaseViewModel() {

    private val _aroundDrivers = MutableStateFlow<List<AroundDriver>>(listOf())
    // Every request emits, the same id again too, so a repeated request (refresh) fetches again.
    private val _selectedDriverId = MutableSharedFlow<Int>(1, 0, BufferOverflow.DROP_OLDEST).apply { tryEmit(0) }

    /**
     * combine re-runs when either the id or the list changes. If no driver in the current list has
     * the selected id, find gives null and the map step emits null without calling the repository.
     */
    private val _selectedDriver = combine(
        _selectedDriverId,
        _aroundDrivers
    ) { driverId, aroundDrivers ->
        aroundDrivers.find { it.driverId == driverId }
    }.map { aroundDriver ->
        aroundDriver?.run {
            // Only the first emission of the orders flow is used, so each selection change or list
            // refresh fetches that driver's orders once. A failed request gives no selection (null).
            repository.getDriverOrders(aroundDriver.driverId)
                .catch { e ->
                    e.printStackTrace()
                    // Falls back to a string resource when the exception carries no message.
                    viewEvent(Toast(e.message ?: context.getString(R.string.unknown_error_message)))
                }
                .map { orders ->
                    SelectedDriver(
                        driverId.orDefault(0),
                        driverName,
                        driverContactNum,
                        latitude.orDefault(0.0),
                        longitude.orDefault(0.0),
                        orders
                    )
                }.firstOrNull()
        }
    }.catch { e -> e.printStackTrace() }

    /**
     * Starts on DRIVERS, so the first marker emission pairs DRIVERS with the marker list.
     */
    private val _bottomSheetType = MutableStateFlow(BottomSheetType.DRIVERS)

    /**
     * Emits only once all three sources have a value. The id starts at 0 and the list starts
     * empty, so the first selection is null and the markers show every nearby driver.
     */
    private val _markers: Flow<Pair<BottomSheetType, List<Overlay>>> = combine(
        _bottomSheetType,
        _selectedDriver,
        _aroundDrivers
    ) { bottomSheetType, selectedDriver, aroundDrivers ->

        val markers = arrayListOf<Overlay>()
        // With a selection, the markers are that driver plus a shop and a customer pair per order.
        // For example, 3 orders give 1 + 3 × 2 = 7 overlays.
        if (selectedDriver != null) {
            markers.add(
                Overlay.Driver(
                    selectedDriver.name,
                    selectedDriver.id,
                    selectedDriver.latitude,
                    selectedDriver.longitude
                )
            )
            selectedDriver.orders.forEach {
                markers.add(
                    AroundDriverShop(it.shopName, it.dptLatitude, it.dptLongitude)
                )
                markers.add(
                    AroundDriverCustomer(it.arvLocateName, it.arvLatitude, it.arvLongitude)
                )
            }
        } else {
            // Without a selection there is one overlay per nearby driver, so an empty list gives
            // no markers.
            aroundDrivers.forEach {
                markers.add(
                    Overlay.Driver(it.driverName, it.driverId, it.latitude, it.longitude)
                )
            }
        }
        // The sheet type does not change which markers are built; it is only paired with them.
        bottomSheetType to markers
    }

    init {
        // 위치값 가져오기 요청
        viewModelScope.launch(BaseCoroutine.io) {
            delay(3000)
            while (true) {
                // A failed request is reported, but the loop keeps going and retries after the
                // next delay.
                repository.getAroundDrivers().catch {
                    viewEvent(Toast(it.message ?: context.getString(R.string.unknown_error_message)))
                }.collect {
                    // Each result replaces the whole list. StateFlow skips a list equal to the
                    // current one, so an unchanged poll does not re-run the combines.
                    _aroundDrivers.value = it
                }
                delay(10000) // 10초 후 다시 요청
            }
        }
    }

    // One LiveData for the screen's life: the layout's binding reads it on every rebind, and a new one each time
    // (delivering its value, which rebinds again) never let the screen settle.
    private val aroundDrivers = _aroundDrivers.asLiveData(BaseCoroutine.ui)
    fun getAroundDrivers() = aroundDrivers
    /**
     * These calls build a new LiveData each time, and each one collects its flow on its own. A
     * second observer of the selected driver therefore triggers its own orders request.
     */
    fun getSelectedDriver() = _selectedDriver.asLiveData()
    fun getMarkers() = _markers.asLiveData()
    fun getBottomSheetType() = _bottomSheetType.asLiveData()
    fun getMapType() = repository.getMapType()

    fun onBackPressed() = viewEvent(0)

    fun showAroundDriversBottomSheet() {
        _bottomSheetType.value = BottomSheetType.DRIVERS
        // Pushing 0 clears the selection unless a driver has id 0, which returns the markers to
        // all drivers.
        _selectedDriverId.tryEmit(0)
    }

    fun showOrdersBottomSheet(driverId: Int) {
        _bottomSheetType.value = BottomSheetType.ORDERS
        // Both the sheet type and the id feed the markers flow, so this call can produce two
        // marker emissions.
        getDriverOrders(driverId)
    }

    fun getDriverOrders(driverId: Int) {
        // With a one-slot DROP_OLDEST buffer, tryEmit always succeeds.
        _selectedDriverId.tryEmit(driverId)
    }

    fun dismissBottomSheet() {
        _bottomSheetType.value = BottomSheetType.NONE
    }

    fun callingDriver(phoneNumber: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).apply {
                    // This flag lets startActivity run from a context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        } catch (e: SecurityException) {
            viewEvent(3000)
        }
    }
}
