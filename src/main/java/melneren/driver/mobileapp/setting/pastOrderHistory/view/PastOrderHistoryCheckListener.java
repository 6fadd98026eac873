/*
 * Routes a compound button's checked-state change to a handler chosen by the integer fixed at
 * construction. Variants 0, 1 and 2 cast the owner to PastOrderHistoryActivity and call its
 * prepay, cash or card filter handler. Any other value treats the owner as a Chip and runs that
 * chip's group-and-listener logic. The owner's runtime type must therefore match the variant, or
 * the cast throws ClassCastException.
 */
package melneren.driver.mobileapp.setting.pastOrderHistory.view;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import n4.h_2;

public final class PastOrderHistoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final KeyEvent.Callback owner;

    public PastOrderHistoryCheckListener(KeyEvent.Callback owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int variant = this.variant;
        KeyEvent.Callback callback = this.owner;
        switch (variant) {
            case 0:
                PastOrderHistoryActivity.onPrepayFilterChanged((PastOrderHistoryActivity) callback, compoundButton, isChecked);
                return;
            case 1:
                PastOrderHistoryActivity.onCashFilterChanged((PastOrderHistoryActivity) callback, compoundButton, isChecked);
                return;
            case 2:
                PastOrderHistoryActivity.onCardFilterChanged((PastOrderHistoryActivity) callback, compoundButton, isChecked);
                return;
            default:
                // Chip's own handling: update the chip's group, then forward to the chip's listener
                Chip chip = (Chip) callback;
                h_2.a_2<Chip> chipGroupCallback = chip.m;
                // When the chip's m is null, the group step is skipped and only the listener held
                // in l can still run.
                if (chipGroupCallback != null) {
                    n4.b_2 group = ((n4.a_2) (Object) chipGroupCallback).a;
                    // Calls a(chip) when checked and e(chip, group.e) when unchecked, and calls d
                    // only when that chosen call returns true.
                    if (isChecked ? group.a(chip) : group.e(chip, group.e)) {
                        group.d();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.l;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
