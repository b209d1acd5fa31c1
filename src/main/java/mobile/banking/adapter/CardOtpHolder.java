/*
 * Caches the title, the subtitle and the PIN-validation radio group and buttons of one card row,
 * so getView can skip lookups.
 */
package mobile.banking.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class CardOtpHolder {
    public RadioButton otpRadio;
    public RadioButton staticRadio;
    public RadioButton staticOtpRadio;
    public RadioGroup radioGroup;
    public TextView title;
    public TextView subtitle;
}
