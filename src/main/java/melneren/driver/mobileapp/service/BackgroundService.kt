/*
 * Runs as a lifecycle-bound service that starts location and notification handling and opens the
 * socket connection. Every ten seconds it then sends the latest location with a shortened address
 * over that socket. The sending loop runs in lifecycleScope on BaseCoroutine's io dispatcher and
 * is kept in job so onDestroy can cancel it before the socket and managers are torn down. Other
 * code can call isRunning to check whether the service is active.
 */
package melneren.driver.mobileapp.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.service.manager.LocationManager
import melneren.driver.mobileapp.service.manager.NotificationManager
import melneren.driver.mobileapp.socket.SocketConnection
import melneren.driver.mobileapp.time.TimeManager

class BackgroundService : LifecycleService(), KoinComponent {
    companion object {
        private val context: Context get() = GlobalContext.get().get()

        /**
         * Scans every running service for this class name. The context comes from the Koin global
         * container, so Koin must be started before this is called.
         */
        fun isRunning(): Boolean {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE)
                .forEach {
                    if (BackgroundService::class.java.name == it.service.className) {
                        return true
                    }
                }
            return false
        }
    }

    private val socketConnection: SocketConnection by KoinJavaComponent.inject(SocketConnection::class.java, named("socket"))
    private val notificationManager: NotificationManager by KoinJavaComponent.inject(NotificationManager::class.java)
    private val locationManager: LocationManager by inject(named("locationManager"))
    private val timeManager: TimeManager by KoinJavaComponent.inject(TimeManager::class.java)

    private var job: Job? = null

    override fun onCreate() {
        super.onCreate()
        locationManager.startLocationManager()
        notificationManager.startNotificationManager(this)
        job = lifecycleScope.launch(BaseCoroutine.io) {
            socketConnection.run {
                // Both calls run on the io coroutine and finish before the first location packet
                // is sent.
                init()
                start()
            }
            while (true) {
                // No packet is sent while currentLocation is null, but the loop still waits ten
                // seconds and tries again.
                locationManager.currentLocation?.let { location ->
                    var address = locationManager.getAddressFromLocation(location, applicationContext)
                    val addressRegionToRemove = address.split(" ").toTypedArray()
                    // Drop the leading address part when the address has more than one part
                    if (addressRegionToRemove.size > 1) {
                        // For example, an address of A B C becomes B C. A single-part address is
                        // sent unchanged.
                        address = address.removePrefix(addressRegionToRemove[0]).trim()
                    }
                    socketConnection.sendLocationPacket(location, address)
                }
                delay(10000L)
            }
        }
    }

    override fun onDestroy() {
        //타이머 중지
        timeManager.stop()
        // The loop is cancelled before the socket stops, so no new send round starts on a stopped
        // connection.
        job?.cancel()
        socketConnection.stop()
        locationManager.stopLocationManager()
        notificationManager.releaseBackgroundServiceNotification()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        notificationManager.releaseBackgroundServiceNotification()
        // stopSelf leads to onDestroy, which releases the notification again and stops the socket
        // and managers.
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

}
