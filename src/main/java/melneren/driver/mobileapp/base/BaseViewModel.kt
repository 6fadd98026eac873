/*
 * Base for the app's view models. It gathers shared services through Koin, exposes a loading
 * state, and delivers one-off view events through a channel that the view reads. Force-assigned
 * orders come from the repository as a flow. Accepting or denying one first clears its
 * notification, then runs the repository call on the IO dispatcher and turns any failure into a
 * toast event. Events are sent from coroutines in viewModelScope, and onCleared closes the channel
 * so readers finish.
 */
package melneren.driver.mobileapp.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.inject
import melneren.driver.mobileapp.base.order.ForceAssignOrder
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.main.model.ForceAssignNotificationRepository
import melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity
import melneren.driver.mobileapp.service.manager.NotificationManager
import melneren.driver.mobileapp.utils.FirebaseUtil

@SuppressLint("StaticFieldLeak")
abstract class BaseViewModel : ViewModel() {

    /**
     * Resolved eagerly from the global Koin context when the view model is built, unlike the lazy
     * inject delegates below, so a Context must already be registered.
     */
    val context: Context = GlobalContext.get().get<Context>()
    val notificationManager by inject<NotificationManager>(NotificationManager::class.java)
    val localDBManager by inject<LocalDBManager>(LocalDBManager::class.java)
    internal val firebase: FirebaseUtil by inject(FirebaseUtil::class.java, named("firebaseUtil"))

    private val forceAssignRepository by inject<ForceAssignNotificationRepository>(ForceAssignNotificationRepository::class.java)

    /**
     * A rendezvous channel: each send suspends until the view receives it, and each event reaches
     * one receiver only.
     */
    private val _viewEvent = Channel<Event<Any>>()
    val viewEvent: ReceiveChannel<Event<Any>> get() = _viewEvent

    val _loadingState = MutableStateFlow(LoadState.NotLoading)

    val loadState: StateFlow<LoadState> get() = _loadingState

    // Null while no order waits for the driver's answer; the sheet is hidden then.
    val forceAssignOrder: Flow<ForceAssignOrder?> get() = forceAssignRepository.getForceAssignOrder()

    fun actionForceAssignAccept(order: ForceAssignOrder) {
        // The notification is removed at once, before the request starts, so it goes away even if
        // the request fails.
        notificationManager.deleteNotification(MainContract.NotificationType.TYPE_FORCE_ASSIGN, order.orderId.toInt())
        viewModelScope.launch(BaseCoroutine.io) {
            forceAssignRepository.orderAssign(order.orderId)
                .catch { e ->
                    e.printStackTrace()
                    // Failures are logged and shown as a toast with the exception message;
                    // collect() with no action only drives the flow.
                    viewEvent(Toast(e.message ?: ""))
                }.collect()
        }
    }

    fun actionForceAssignDeny(order: ForceAssignOrder) {
        notificationManager.deleteNotification(MainContract.NotificationType.TYPE_FORCE_ASSIGN, order.orderId.toInt())
        viewModelScope.launch(BaseCoroutine.io) {
            forceAssignRepository.orderDeny(order.orderId)
                .catch { e ->
                    e.printStackTrace()
                    viewEvent(Toast(e.message ?: ""))
                }.collect()
        }
    }

    fun goOrderDetail(order: ForceAssignOrder) {
        // Force-assigned means assigned or requested but not yet checked. For example, flags with
        // ASSIGNED and CHECKED give false, and REQUESTED alone gives true.
        val isForceAssign = (Order.DriverOrderFlag.ASSIGNED.isEnabled(order.driverOrderFlag) ||
                Order.DriverOrderFlag.REQUESTED.isEnabled(order.driverOrderFlag)) &&
                !Order.DriverOrderFlag.CHECKED.isEnabled(order.driverOrderFlag)
        viewEvent(StartActivityByBundle(OrderDetailActivity::class.java, Bundle().apply {
            putLong("orderId", order.orderId)
            putBoolean("isForceAssign", isForceAssign)
        }))
    }

    enum class LoadState {
        NotLoading,
        Loading
    }


    public override fun onCleared() {
        _viewEvent.close()
        super.onCleared()
    }

    /**
     * Sends [content] to the view as an [Event].
     */
    fun viewEvent(content: Any) {
        viewModelScope.launch(BaseCoroutine.default) {
            _viewEvent.send(Event(content))
        }
    }
}
