package melneren.driver.mobileapp.term.view;

import android.widget.CompoundButton;

import callback.TermsScreen;

/**
 * Forwards a checkbox's checked-state change, with the TermsScreen captured at construction, to
 * one of three static TermActivity handlers. Variant 0 goes to onTerm01Checked and 1 goes to
 * onTerm02Checked. Any value other than 0 or 1, out-of-range ones included, lands on
 * onTerm03Checked and so drives the third term.
 */
public final class TermCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final TermsScreen termsScreen;

    public TermCheckListener(TermsScreen termsScreen, int variant) {
        this.variant = variant;
        this.termsScreen = termsScreen;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int variant = this.variant;
        TermsScreen termsScreen = this.termsScreen;
        switch (variant) {
            case 0:
                TermActivity.onTerm01Checked(termsScreen, compoundButton, isChecked);
                break;
            case 1:
                TermActivity.onTerm02Checked(termsScreen, compoundButton, isChecked);
                break;
            default:
                TermActivity.onTerm03Checked(termsScreen, compoundButton, isChecked);
                break;
        }
    }
}
