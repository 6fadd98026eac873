package melneren.driver.mobileapp.base;

import android.view.View;

/**
 * Routes a snack bar click to the MelnerenSnackBar handler chosen by actionIndex.
 */
public final class SnackBarClickListener implements View.OnClickListener {
    public final MelnerenSnackBar snackBar;
    public final int actionIndex;

    public SnackBarClickListener(MelnerenSnackBar snackBar, int actionIndex) {
        this.snackBar = snackBar;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onClick(View view) {
        // Index 0 runs the action. Every other index, including out-of-range values, runs
        // never-show-again.
        switch (actionIndex) {
            case 0:
                MelnerenSnackBar.onActionClick(snackBar, view);
                break;
            default:
                MelnerenSnackBar.onNeverShowAgainClick(snackBar, view);
                break;
        }
    }
}
