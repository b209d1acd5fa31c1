/*
 * Form that edits one saved setting, the string stored under "watch" in the default shared
 * preferences. setupForm loads it into the invoice count field with "10" as the default,
 * checkPolicy requires a positive whole number, and handleOk writes the text back and closes the
 * screen.
 */
package mobile.banking.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public class WatchActivity extends BaseActivity {

    public EditText invoiceCountInput;

    @Override
    public final String checkPolicy() {
        // Empty input gives alert 0; numeric text above zero passes with null; anything else, such
        // as "0" or "-3", gives alert 1.
        if (this.invoiceCountInput.getText().length() <= 0) {
            return getString(R.string.watch_alert_0);
        }
        if (AppUtils.isNumeric(this.invoiceCountInput.getText().toString())
                && Integer.valueOf(this.invoiceCountInput.getText().toString()) > 0) {
            return null;
        }
        return getString(R.string.watch_alert_1);
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.watch_intelligenct);
    }

    @Override
    public final void handleOk() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("watch", this.invoiceCountInput.getText().toString());
        // apply writes in the background, so finish runs without waiting for the disk write.
        editor.apply();
        finish();
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_watch);
        this.okButton = (Button) findViewById(R.id.okButton);
    }

    @Override
    public final void setupForm() {
        this.invoiceCountInput = (EditText) findViewById(R.id.etInvoiceCount);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        this.invoiceCountInput.setText(settings.getString("watch", "10"));
        super.setupForm();
    }
}
