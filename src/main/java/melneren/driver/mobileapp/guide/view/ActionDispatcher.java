/*
 * Lets one Observer class stand in for many observers whose handlers sit in several activity,
 * fragment, dialog and adapter classes. Each instance fixes a routeIndex and an argument when it
 * is built. onChanged then passes every emitted value and that argument to the static handler
 * picked by the index. Because both fields are final, a given instance always reaches the same
 * handler. The value is passed on as a plain Object, with no type check here.
 */
package melneren.driver.mobileapp.guide.view;

import androidx.lifecycle.Observer;

import q6.l_2;

public final class ActionDispatcher implements Observer {
    /**
     * Selects the handler. 0 through 28 each have their own case, and any other value, negative or
     * above 28, falls to the default.
     */
    public final int routeIndex;
    public final l_2 argument;
    /**
     * The constructor stores both values as given and checks neither; an out-of-range route is not
     * rejected but goes to the default handler.
     */
    public ActionDispatcher(int route, l_2 payload) { this.routeIndex = route; this.argument = payload; }
    // Forwards the observed value to the handler selected by routeIndex.
    @Override
    public final void onChanged(Object newValue) {
        // Example: an instance built with route 3 sends every update to
        // OrderDetailActivity.onDptInfoChanged, while routes 29 and -1 both end in
        // ChatScreenActivity.forwardObservedValue.
        switch(routeIndex) {
            case 0: GuideActivity.invokeWithValue(newValue, argument); break;
            case 1: melneren.driver.mobileapp.member.contract.view.ContractActivity.dispatchChange(newValue, argument); break;
            case 2: melneren.driver.mobileapp.multiAssign.view.map.NaverMultiAssignFragment.dispatchObserved(newValue, argument); break;
            case 3: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onDptInfoChanged(newValue, argument); break;
            case 4: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onArvInfoChanged(newValue, argument); break;
            case 5: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onPaymentInfoChanged(newValue, argument); break;
            case 6: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onButtonInfoChanged(newValue, argument); break;
            case 7: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onDateTicksChanged(newValue, argument); break;
            case 8: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onElapsedTimeChanged(newValue, argument); break;
            case 9: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onOrdersChanged(newValue, argument); break;
            case 10: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onAssignButtonRatioChanged(newValue, argument); break;
            case 11: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onTitleInfoChanged(newValue, argument); break;
            case 12: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onPlanTimeChanged(newValue, argument); break;
            case 13: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onTimerViewsChanged(newValue, argument); break;
            case 14: melneren.driver.mobileapp.orderDetail.view.OrderDetailActivity.onCountdownChanged(newValue, argument); break;
            case 15: melneren.driver.mobileapp.orderDetail.view.dialog.OrderDetailDialogFactory.invokeCallback(newValue, argument); break;
            case 16: melneren.driver.mobileapp.orderDetail.view.map.NaverMapFragment.notifyRunningOrders(newValue, argument); break;
            case 17: melneren.driver.mobileapp.orderDetail.view.map.NaverMapFragment.notifyOverlay(newValue, argument); break;
            case 18: melneren.driver.mobileapp.orderDetail.view.map.NaverMapFragment.notifyTrackingMode(newValue, argument); break;
            case 19: melneren.driver.mobileapp.orderDetail.view.map.OrderDetailMapFragment.invokeOnChanged(newValue, argument); break;
            case 20: melneren.driver.mobileapp.payment.view.PaymentActivity.invokeUnusedBridge(newValue, argument); break;
            // Routes 20 through 26 all target PaymentActivity, each through its own static method,
            // with the same argument passed every time.
            case 21: melneren.driver.mobileapp.payment.view.PaymentActivity.onOrderChanged(newValue, argument); break;
            case 22: melneren.driver.mobileapp.payment.view.PaymentActivity.onPayAmountChanged(newValue, argument); break;
            case 23: melneren.driver.mobileapp.payment.view.PaymentActivity.onPaymentInfoChanged(newValue, argument); break;
            case 24: melneren.driver.mobileapp.payment.view.PaymentActivity.onPaymentListChanged(newValue, argument); break;
            case 25: melneren.driver.mobileapp.payment.view.PaymentActivity.onDoneSignal(newValue, argument); break;
            case 26: melneren.driver.mobileapp.payment.view.PaymentActivity.onViewEvent(newValue, argument); break;
            case 27: melneren.driver.mobileapp.payment.view.adapter.PaymentListAdapter.invokeFunction(newValue, argument); break;
            case 28: melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity.forwardObservedList(newValue, argument); break;
            // There is no case for 29; the default is the only path to the second chat handler. A
            // new route therefore needs its own case, or its values would be sent here.
            default: melneren.driver.mobileapp.setting.chat.chatScreen.view.ChatScreenActivity.forwardObservedValue(newValue, argument); break;
        }
    }
}
