/*
 * Receives activity results for a LoginActivity and hands each to one of seven static handlers,
 * chosen by the kind fixed at construction. The kind also decides how the untyped result is cast,
 * so each instance must be registered with a contract whose output type matches: a Map for kind 0,
 * a Boolean for kind 2, an ActivityResult otherwise.
 */
package melneren.driver.mobileapp.member.login.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class LoginResultCallback implements ActivityResultCallback {
    public final int kind;
    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Any kind above 5, or below 0, lands on the contract handler through default.
        switch (this.kind) {
            case 0:
                LoginActivity.handleBasicPermissionsResult(this.activity, (Map) obj);
                return;
            case 1:
                LoginActivity.handleManualBasicPermissionsResult(this.activity, (ActivityResult) obj);
                return;
            case 2:
                LoginActivity.handleBackgroundLocationPermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                LoginActivity.handleManualBackgroundLocationPermissionResult(this.activity, (ActivityResult) obj);
                return;
            case 4:
                LoginActivity.handleBatteryWhiteListResult(this.activity, (ActivityResult) obj);
                return;
            case 5:
                LoginActivity.handleAuthActivityResult(this.activity, (ActivityResult) obj);
                return;
            default:
                LoginActivity.handleContractActivityResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
