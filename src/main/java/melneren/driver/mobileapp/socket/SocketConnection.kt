/*
 * Keeps one TLS connection to the socket server named in LoginInfo, logs in with the current login
 * key and turns each incoming frame into local-database, notification or shutdown work. start()
 * opens the socket on an IO coroutine, waits for the login response, starts a 30-second keep-alive
 * job, then reads frames until the stream ends or fails, after which it retries itself up to
 * RECONNECT_ATTEMPT_COUNT times. init() is called before start() to drop a socket logged in with
 * an older key, and stop() closes everything and sets isSocketClosed, which makes later start()
 * calls return at once. Each frame is an 8-byte header giving a command and body length, followed
 * by the body.
 */
package melneren.driver.mobileapp.socket

import android.location.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.catch

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.inject

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.base.BaseCoroutine.io
import melneren.driver.mobileapp.base.BaseCoroutine.ui
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.dataStore.DataStoreManager
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.loginInfo.LoginInfo
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo
import melneren.driver.mobileapp.service.manager.NotificationManager
import melneren.driver.mobileapp.setting.chat.model.TargetType
import melneren.driver.mobileapp.utils.ActivityUtil
import melneren.driver.mobileapp.utils.FirebaseUtil
import melneren.driver.mobileapp.utils.TsUtil
import melneren.driver.mobileapp.utils.orDefault

/**
 * Dependencies come from Koin through lazy inject, so they are resolved on first use.
 */
class SocketConnection(private val baseApi: BaseApi) {
    companion object {
        /**
         * Retries allowed after a failed or lost connection before the app shows the failure toast
         * and closes its activities.
         */
        const val RECONNECT_ATTEMPT_COUNT = 10
        /**
         * 30,000 ms, a third of the 90-second timeout set on the socket streams.
         */
        const val ALIVE_PACKET_SEND_INTERVAL = 1000L * 30
    }

    /**
     * Replaced on every start() and set to null by releaseSocket().
     */
    internal var socket: SSLSocket? = null
        private set
    /**
     * Set by releaseSocket() so that start(), including a pending reconnect, does nothing; only
     * init() clears it again.
     */
    var isSocketClosed = false

    /**
     * True while a retry is running; it selects the delayed order reload and the reconnect success
     * toast.
     */
    private var isReconnect = false
    private var currentReconnectCount = 0
    /**
     * Keep-alive job of the current connection; it is cancelled whenever the socket is closed or
     * replaced.
     */
    private var alivePacketSender: Job? = null
    private var socketSink: BufferedSink? = null
    private var socketSource: BufferedSource? = null
    internal val localDBManager: LocalDBManager by inject(LocalDBManager::class.java)
    internal val notificationManager: NotificationManager by inject(NotificationManager::class.java)
    internal val loginInfo: LoginInfo by inject(LoginInfo::class.java)
    internal val dataStoreManager: DataStoreManager by inject(DataStoreManager::class.java)
    private val firebase: FirebaseUtil by inject(FirebaseUtil::class.java, named("firebaseUtil"))
    /**
     * Login key sent in the last LoginRequest; init() and the read loop compare it with the
     * current key to detect a login change.
     */
    private var sendLoginKey = ""

    /**
     * Returns null for commands the read loop does not handle (LOGIN_RESPONSE, for one), and the
     * loop then skips their bodies.
     */
    private fun createPacket(cmd: Short): Packet.Base? {
        return when (Packet.NetCommand.getCommand(cmd)) {
            Packet.NetCommand.ALIVE -> Packet.Alive()
            Packet.NetCommand.ORDER_ADD -> Packet.OrderAdd()
            Packet.NetCommand.ORDER_DELETE -> Packet.OrderDelete()
            Packet.NetCommand.ORDER_ASSIGN -> Packet.OrderAssign()
            Packet.NetCommand.COMMON -> Packet.Common()
            Packet.NetCommand.SHUTDOWN -> Packet.Shutdown()
            Packet.NetCommand.DOMAIN_OBJECT_CHANGED_NOTIFY -> Packet.DomainObjectChangedNotify()
            else -> null
        }
    }

    /**
     * Only messages from the company or a shop are handled; every other Common data type is
     * ignored.
     */
    private suspend fun onReceiveCommonPacket(common: Packet.Common) {
        when (Packet.Common.TYPE.typeCodeOf(common.dataType)) {
            Packet.Common.TYPE.MSG_FROM_COMPANY -> onReceiveMessage(common, TargetType.TYPE_COMPANY)
            Packet.Common.TYPE.MSG_FROM_SHOP -> onReceiveMessage(common, TargetType.TYPE_SHOP)
            else -> {}
        }
    }

    private suspend fun onReceiveCompanyOrderSharingChangeNotify() {
        withContext(io) {
            localDBManager.updateCompanyData()
        }
    }

    /**
     * Sharing changes refresh the company data, while settings and working-state changes re-fetch
     * the whole login info from the API.
     */
    private suspend fun onReceiveDomainChange(notify: Packet.DomainObjectChangedNotify) {
        when (Packet.DomainObjectChangedNotify.TYPE.typeOf(notify.changedDomainObjectName)) {
            Packet.DomainObjectChangedNotify.TYPE.COMPANY_ORDER_SHARING -> onReceiveCompanyOrderSharingChangeNotify()

            Packet.DomainObjectChangedNotify.TYPE.COMPANY_SETTINGS -> {
                requestLoginInfo()
            }

            Packet.DomainObjectChangedNotify.TYPE.WORKING_STATE_CHANGE -> {
                requestLoginInfo()
            }

            else -> {}
        }
    }

    /**
     * Fetches the message by its key into the local database, and the callback posts a
     * notification for the result.
     */
    private suspend fun onReceiveMessage(packet: Packet.Common, targetType: TargetType) {
        withContext(io) {
            localDBManager.getMessageFromServer(packet.dataKey, targetType) { message ->
                notificationManager.createMessageNotification(message)
            }
        }
    }

    /**
     * A non-zero order type code removes the order instead of adding it.
     */
    private suspend fun onReceiveOrderAdd(packet: Packet.OrderAdd) {
        withContext(io) {
            if (packet.orderTypeCd != 0) {
                localDBManager.deleteOrder(packet.orderID)
            } else {
                val order = Order.parse(packet)
                // Assigns the order directly when its state is ASSIGN_REQUESTED or ASSIGN and its
                // flag has the 2 bit set and the 8 bit clear, e.g. flag 6 passes and flag 10 does
                // not; anything else is stored as a normal order.
                if (
                    (Order.OrderState.ASSIGN_REQUESTED.match(order.orderState)
                            || Order.OrderState.ASSIGN.match(order.orderState))
                    && (order.driverOrderFlag and 2) > 0
                    && (order.driverOrderFlag and 8) == 0
                ) {
                    assignOrder(order)
                } else {
                    localDBManager.addOrder(order, true)
                }
            }
        }
    }

    private suspend fun onReceiveOrderAssign(assign: Packet.OrderAssign) {
        // Type code 11 removes the order; every other code is parsed and assigned.
        if (assign.orderTypeCd == 11) {
            localDBManager.deleteOrder(assign.orderID)
        } else {
            assignOrder(Order.parse(assign))
        }
    }

    // A forced assignment to this driver (assignOrder gives it the force-assign sound) also gets its notification.
    private suspend fun assignOrder(order: Order) {
        localDBManager.assignOrder(order)
        if (Order.OrderSoundType.FORCE_ASSIGN.match(order.soundType)) notificationManager.createForceAssignNotification(order)
    }

    /**
     * Passes the whole packet, not only its id, to the database manager.
     */
    private suspend fun onReceiveOrderDelete(delete: Packet.OrderDelete) {
        localDBManager.deleteOrder(delete)
    }

    /**
     * Shutdown works on activities, so it is switched to the UI dispatcher.
     */
    private suspend fun onReceiveShutdown(packet: Packet.Shutdown) {
        withContext(ui) {
            ActivityUtil.shutdown(packet.msgBody)
        }
    }

    /**
     * Runs inside the read loop, so a slow handler delays reading the next frame; Alive frames
     * need no work.
     */
    private suspend fun processPacket(packet: Packet.Base) {
        when (packet) {
            is Packet.Alive -> {}

            is Packet.Common -> {
                onReceiveCommonPacket(packet)
            }

            is Packet.DomainObjectChangedNotify -> {
                onReceiveDomainChange(packet)
            }

            is Packet.OrderAdd -> {
                onReceiveOrderAdd(packet)
            }

            is Packet.OrderAssign -> {
                onReceiveOrderAssign(packet)
            }

            is Packet.OrderDelete -> {
                onReceiveOrderDelete(packet)
            }

            is Packet.Shutdown -> {
                onReceiveShutdown(packet)
            }

            else -> {}
        }
    }

    /**
     * Each close is wrapped on its own so that one failing close does not leave the other
     * resources open, and every reference is cleared afterwards.
     */
    private fun releaseSocket() {
        isSocketClosed = true
        alivePacketSender?.cancel()
        alivePacketSender = null
        try {
            socket?.close()
        } catch (e: Throwable){
            e.printStackTrace()
        }
        socket = null
        try {
            socketSource?.close()
        } catch (e: Throwable){
            e.printStackTrace()
        }
        socketSource = null
        try {
            socketSink?.close()
        } catch (e: Throwable){
            e.printStackTrace()
        }
        socketSink = null
    }

    /**
     * Re-reads the driver's login info and re-applies the filter, sorting and one-click settings
     * that depend on it; a failed request only shows a toast on the top activity.
     */
    private suspend fun requestLoginInfo() {
        request {
            baseApi.requestLoginInfo()
        }.catch { e ->
            val activity = activity ?: return@catch
            // A toast needs the UI thread.
            withContext(ui) { activity.toast(e.message.orDefault(activity.getString(R.string.unknown_error_message))) }
        }.collect { driverLoginInfo ->
            if (loginInfo.workingState.value != driverLoginInfo.workingState) {
                // The server's working state is compared before saveLoginInfo runs, and a
                // non-cancelable alert naming the new state appears only when they differ.
                withContext(ui) {
                    activity?.showAlert(AlertData(
                        cancelable = false,
                        message = "관리자가 업무상태를 ${DriverLoginInfo.WorkingState.typeCodeOf(driverLoginInfo.workingState).typeName}으로 변경하였습니다."
                    ))
                }
            }

            loginInfo.saveLoginInfo(driverLoginInfo)

            // Without the DISTANCE_SORT_ABLE company flag, a stored sorting type of 0 is moved to
            // 1.
            if (!loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.DISTANCE_SORT_ABLE)
                && dataStoreManager.orderSortingType == 0) {
                dataStoreManager.orderSortingType = 1
            }

            // -1 marks the distance filter as unset; it is forced when the server turns the filter
            // off.
            if (!driverLoginInfo.useDistanceFilter) {
                dataStoreManager.distanceFilterValue = -1
            } else {
                val lastSelectedDistance = dataStoreManager.distanceFilterValue
                // A stored value above the new maximum is reset to -1, and one below the minimum
                // is raised to the minimum.
                if (lastSelectedDistance != -1) {
                    val minDistance = driverLoginInfo.distanceFilterMinDistanceMeter
                    val maxDistance = driverLoginInfo.distanceFilterMaxDistanceMeter
                    val intervalDistance = driverLoginInfo.distanceFilterDistanceIntervalMeter
                    if (lastSelectedDistance > maxDistance) {
                        dataStoreManager.distanceFilterValue = -1
                    } else if (lastSelectedDistance < minDistance) {
                        dataStoreManager.distanceFilterValue = minDistance
                    } else {
                        // Snaps to the nearest step from the minimum: with min 500, interval 500
                        // and a stored 1200, floor is 1000 and the ceiling is 1500, and 200 is not
                        // more than 300, so 1000 is kept; a stored 1400 becomes 1500.
                        val floor = ((lastSelectedDistance - minDistance) / intervalDistance) * intervalDistance + minDistance
                        val celling = floor + intervalDistance
                        // The ceiling is capped at the maximum: with max 2800 and a stored 2700,
                        // floor 2500 and capped ceiling 2800 give 2800.
                        val newValue = if (celling > maxDistance) maxDistance else celling
                        // When both distances are equal, the floor wins.
                        dataStoreManager.distanceFilterValue = if (lastSelectedDistance - floor > newValue - lastSelectedDistance) newValue else floor
                    }
                }
            }

            if (!loginInfo.checkCompanyFlag(LoginInfo.AllDriversInCompany.DIRECT_RUN_ABLE)) {
                dataStoreManager.useOrderOneClick = false
            }
        }
    }

    /**
     * Clears all local orders before reloading, so the list is empty during the wait.
     */
    internal suspend fun requestOrderList() {
        localDBManager.deleteAllOrder()

        // The value is a wait in ms before the reload (getOrderList's argument is the order id to
        // page from), as MainViewModel waits before its getOrderList: after a reconnect the
        // company's reconnect task time, while the first connect loads at once.
        delay(if (isReconnect) loginInfo.reconnectTaskTime * 1000L else 0L)
        // On failure it retries the whole method after 2 s on a new coroutine, which clears the
        // list again before reloading.
        localDBManager.getOrderList { success, _ ->
            if (!success) {
                CoroutineScope(io).launch {
                    delay(2000L)
                    requestOrderList()
                }
            }
        }
    }

    /**
     * Returns false instead of throwing on any failure, including a missing socket or stream, so
     * callers only need to check the result.
     */
    internal fun socketSend(packet: Packet.Base): Boolean {
        return try {
            val s = socket ?: throw SocketException("socket is null")
            if (s.isOutputShutdown) throw SocketException("socket output is shutdown")
            val sink = socketSink ?: throw SocketException("socketSink is null")

            // makeNetBuffer serializes into the shared TsUtil.sendTempBuffer and returns the byte
            // count, and only that many bytes are written and flushed.
            packet.makeNetBuffer(TsUtil.sendTempBuffer).apply {
                if (this <= 0) throw SocketException("netBuffer is negative")
                sink.write(TsUtil.sendTempBuffer, 0, this)
                sink.flush()
            }
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Keeps the current connection when the login key is unchanged; otherwise it closes it and
     * clears isSocketClosed so the next start() can connect.
     */
    fun init() {
        if (sendLoginKey != loginInfo.loginKey) {
            releaseSocket()
            isSocketClosed = false
        }

        // Every init() resets the retry state, so the next failure starts counting again from
        // zero.
        isReconnect = false
        currentReconnectCount = 0
    }

    /**
     * Longitude goes into x and latitude into y; a failed send is ignored.
     */
    fun sendLocationPacket(location: Location, address: String) {
        socketSend(
            Packet.Locate(
            x = location.longitude, y = location.latitude,
            address = address
        ))
    }

    /**
     * Each call tears down the previous connection before opening a new one, so a retry never
     * leaves two sockets or two keep-alive jobs.
     */
    fun start() {
        if (isSocketClosed) return

        alivePacketSender?.cancel()
        alivePacketSender = null
        try {
            socket?.close()
        } catch (e: Throwable){
            firebase.recordException(e)
            e.printStackTrace()
        }
        try {
            socketSource?.close()
        } catch (e: Throwable){
            firebase.recordException(e)
            e.printStackTrace()
        }
        try {
            socketSink?.close()
        } catch (e: Throwable){
            firebase.recordException(e)
            e.printStackTrace()
        }
        socketSource = null
        socketSink = null
        socket = null

        CoroutineScope(io).launch {
            val host = loginInfo.socketServerHost
            val port = loginInfo.socketServerPort
            try {
                // The default SSLSocketFactory does not check the host name, so reading session
                // completes the handshake and the default verifier checks the certificate against
                // host.
                socket = SSLSocketFactory.getDefault().createSocket(host, port) as SSLSocket
                socket?.apply {
                    val session = this.session
                    if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session)) {
                        throw SSLHandshakeException("Expect $host found ${session.peerPrincipal}")
                    }

                    if (!isConnected) throw IOException()

                    socketSink = sink().buffer()
                    socketSource = source().buffer()

                    // Okio applies these 90-second timeouts to each read and write; a silent
                    // server makes a read fail with an IOException, which leads to the reconnect
                    // path.
                    socketSink?.timeout()?.timeout(90, TimeUnit.SECONDS)
                    socketSource?.timeout()?.timeout(90, TimeUnit.SECONDS)
                    // Stored before the send, so the read loop can later tell whether the key
                    // changed after this login.
                    sendLoginKey = loginInfo.loginKey
                    if (!socketSend(Packet.LoginRequest(loginInfo.loginKey, 1))) {
                        throw SocketException("Login Fail -> Send Login Packet Fail")
                    }

                    socketSource?.apply {
                        if (isOpen) {
                            yield()

                            // Skip packets until the login response arrives
                            val databuff = Packet.Header()
                            val buffer = ByteArray(8)
                            val dataInputStream = this
                            var isLogin = false
                            // Frames before the login response are skipped by their body length;
                            // if the stream ends first, request() returns false and the loop exits
                            // without a login.
                            while (dataInputStream.request(buffer.size.toLong())) {
                                dataInputStream.readFully(buffer)
                                databuff.parse(buffer, 0)
                                if (databuff.cmd != Packet.NetCommand.LOGIN_RESPONSE.cmd) {
                                    dataInputStream.skip(databuff.bodyLength.toLong())
                                    continue
                                } else {
                                    val response = Packet.LoginResponse()
                                    val store = ByteArray(databuff.bodyLength.toInt())
                                    dataInputStream.readFully(store)
                                    response.parse(store, 0)
                                    // Any return code other than 1 closes all activities and ends
                                    // the coroutine without trying to reconnect.
                                    if (response.returnCode != 1) {
                                        ActivityUtil.removeAll()
                                        return@launch
                                    }

                                    loginInfo.saveLoginInfo(response)

                                    // Called before isReconnect is cleared, so after a reconnect
                                    // the reload waits for the company's reconnect task time.
                                    requestOrderList()

                                    isLogin = true
                                    break
                                }
                            }
                            if (!isLogin) {
                                throw SocketException("Login Fail -> Receive Login Packet Fail")
                            }

                            /** Reconnect 성공 **/
                            if (isReconnect) {
                                isReconnect = false
                                currentReconnectCount = 0

                                activity?.run {
                                    withContext(ui) {
                                        toast(getString(R.string.server_reconnect_success))
                                    }
                                }
                            }
                        }
                    } ?: throw SocketException("Login Fail -> socketSource is null")

                    // Captures this connection's socket; isConnected stays true after a socket is
                    // closed, so the job ends when it is cancelled.
                    alivePacketSender = CoroutineScope(io).launch {
                        val aliveSocket = socket
                        while (aliveSocket != null && aliveSocket.isConnected) {
                            socketSend(Packet.Alive())
                            delay(ALIVE_PACKET_SEND_INTERVAL)
                        }
                    }

                    socketSource?.apply {
                        if (isOpen) {
                            yield()

                            val databuff = Packet.Header()
                            val buffer = ByteArray(8)
                            // request() returns false at end of stream, which ends the loop and
                            // falls through to the exception that starts a reconnect.
                            while (request(buffer.size.toLong())) {
                                readFully(buffer)
                                // If the login key changed or was cleared, the coroutine ends
                                // quietly without reconnecting.
                                if (sendLoginKey != loginInfo.loginKey || loginInfo.loginKey.isEmpty()) return@launch
                                databuff.parse(buffer, 0)
                                val packet = createPacket(databuff.cmd)
                                val store = ByteArray(databuff.bodyLength.toInt())
                                // Bodies of commands with no packet class are skipped so that the
                                // next read starts on a header.
                                if (packet == null) {
                                    skip(databuff.bodyLength.toLong())
                                    continue
                                } else {
                                    readFully(store)
                                    packet.parse(store, 0)
                                    processPacket(packet)
                                }
                                databuff.clear()
                                buffer.fill(0)
                            }
                            throw SocketException("Receive Packet Fail -> readLen < 0")
                        }
                    } ?: throw SocketException("Login Fail -> socketSource is null")
                } ?: throw IOException()
            } catch (e: IOException) {
                // An empty login key means the driver logged out, so no reconnect is tried.
                if (loginInfo.loginKey.isEmpty()) return@launch
                e.printStackTrace()
            } catch (e: RuntimeException) {
                // A frame that fails to parse ends this connection too, and the app reconnects.
                e.printStackTrace()
            }

            val activity = activity
            // After RECONNECT_ATTEMPT_COUNT counted attempts, the user is told and all activities
            // are closed.
            if (currentReconnectCount < RECONNECT_ATTEMPT_COUNT) {
                if (activity != null) {
                    val message = activity.getString(R.string.server_reconnect_try_format)
                    // The counter is raised while the toast text is built, so the first retry
                    // shows 1.
                    val reconnectMsg = String.format(message, ++currentReconnectCount)
                    withContext(ui) {
                        activity.toast(reconnectMsg)
                    }
                }

                // Waits 3 s between attempts; start() still returns early if stop() set
                // isSocketClosed in the meantime.
                delay(3000L)
                isReconnect = true
                start()
            } else {
                if (activity == null) return@launch
                val reconnectMsg = activity.getString(R.string.server_reconnect_fail_exit)
                withContext(ui) {
                    activity.toast(reconnectMsg)
                    ActivityUtil.removeAll()
                }
            }
        }
    }

    /**
     * Closes the connection, which also blocks later start() calls, and then releases the stored
     * login info.
     */
    fun stop() {
        releaseSocket()
        loginInfo.release()
    }

    /**
     * The activity on top of ActivityUtil's stack, used for toasts and alerts; it is null when
     * there is none, and those messages are then skipped.
     */
    internal val activity: BindingActivity<*>?
        get() = ActivityUtil.topActivity as BindingActivity<*>?
}
