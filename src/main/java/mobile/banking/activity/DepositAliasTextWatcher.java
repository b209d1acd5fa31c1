/*
 * Enables the alias screen's OK button only while the edited text differs from the text it started
 * with.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class DepositAliasTextWatcher implements TextWatcher {
    public final DepositAliasActivity activity;
    public final String originalText;

    public DepositAliasTextWatcher(DepositAliasActivity activity, String originalText) {
        this.activity = activity;
        this.originalText = originalText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The comparison is exact and case-sensitive: with original "Home", typing "Home" disables
        // the button at alpha 0.3, and "home" enables it at full alpha.
        boolean sameText = originalText.equals(s.toString());

        activity.okButton.setEnabled(!sameText);
        if (!sameText) {
            activity.okButton.setAlpha(1f);
        } else {
            activity.okButton.setAlpha(0.3f);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
