/*
 * Observes a LiveData value and passes each change to one of three static SafetyAndHealthActivity
 * handlers. The action code chooses the handler, and the new value is handed on as an untyped
 * Object.
 */
package melneren.driver.mobileapp.safetyAndHealth.view;

import androidx.lifecycle.Observer;

public final class SafetyAndHealthObserver implements Observer {
    public final int action;
    public final SafetyAndHealthActivity activity;

    public SafetyAndHealthObserver(SafetyAndHealthActivity safetyAndHealthActivity, int action) {
        this.action = action;
        this.activity = safetyAndHealthActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int action = this.action;
        SafetyAndHealthActivity safetyAndHealthActivity = this.activity;
        // Codes 0 and 1 load the helmet and license images. Any other code, for instance 2, goes
        // to onValueObserved.
        switch (action) {
            case 0:
                SafetyAndHealthActivity.loadSafetyHelmetImage(safetyAndHealthActivity, obj);
                return;
            case 1:
                SafetyAndHealthActivity.loadLicenseImage(safetyAndHealthActivity, obj);
                return;
            default:
                SafetyAndHealthActivity.onValueObserved(safetyAndHealthActivity, obj);
                return;
        }
    }
}
