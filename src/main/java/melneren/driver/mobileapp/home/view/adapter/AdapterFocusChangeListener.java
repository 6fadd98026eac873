/*
 * Relays focus changes of a row to a static handler, passing the adapter and row position captured
 * at construction. Type zero calls OrderMessageListAdapter and any other value calls
 * BoilerplateChoiceAdapter, with the adapter cast to match.
 */
package melneren.driver.mobileapp.home.view.adapter;

import android.view.View;

import melneren.driver.mobileapp.base.BaseRecyclerViewAdapter;
import melneren.driver.mobileapp.setting.chat.chatScreen.view.adapter.BoilerplateChoiceAdapter;

public final class AdapterFocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final BaseRecyclerViewAdapter adapter;
    /**
     * Final and captured once, so it stays the value passed in even if rows are later rebound.
     */
    public final int position;

    public AdapterFocusChangeListener(BaseRecyclerViewAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (this.type != 0) {
            BoilerplateChoiceAdapter.onBoilerplateFocusChanged(
                    (BoilerplateChoiceAdapter) this.adapter, this.position, v, hasFocus);
        } else {
            OrderMessageListAdapter.onBoilerplateFocusChange(
                    (OrderMessageListAdapter) this.adapter, this.position, v, hasFocus);
        }
    }
}
