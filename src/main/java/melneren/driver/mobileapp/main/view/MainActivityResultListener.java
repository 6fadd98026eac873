/*
 * Receives an activity result and passes it, cast to ActivityResult, to
 * MainActivity.onPaymentResult together with the activity captured at construction.
 */
package melneren.driver.mobileapp.main.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationView;

public final class MainActivityResultListener implements ActivityResultCallback, NavigationView.b_2 {
    public final MainActivity activity;

    public MainActivityResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The callback delivers an Object, so anything other than an ActivityResult throws
        // ClassCastException here.
        MainActivity.onPaymentResult(this.activity, (ActivityResult) obj);
    }
}
