/*
 * Shows a warning screen with the rootAlert text and one confirm button. initForm sets the layout,
 * binds okButton and the close image, and hides the close image; setupForm then adds the warning
 * text to the extra title layout. Confirming stores the "rootAlertAccepted" preference, then
 * either starts the app's start intent with "ignore_root" set or moves on to
 * AlertUsbDebuggerAndPinActivity, depending on two checks.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class AlertRootActivity extends BankBaseActivity implements View.OnClickListener {

    public LinearLayout titleLayout;
    public Button okButton;
    public ImageView closeImage;
    public TextView titleText;

    @Override
    public String getActivityTitle() {
        return getString(R.string.bank_name);
    }

    @Override
    public void initForm() {
        try {
            setContentView(R.layout.activity_base_safe_environment);

            okButton = (Button) findViewById(R.id.okButton);
            closeImage = (ImageView) findViewById(R.id.image_close);
            titleLayout = (LinearLayout) findViewById(R.id.extra_title_layout);

            okButton.setOnClickListener(this);
            closeImage.setOnClickListener(this);

            // The close image is wired but hidden, so confirming is the normal way to leave the
            // screen.
            closeImage.setVisibility(View.GONE);

        } catch (Exception e) {
            String tag = e.getMessage();
        }
    }


    @Override
    public void onClick(View v) {
        try {
            if (v == okButton) {
                AppHelper.putPrefBoolean("rootAlertAccepted", true);
                // The start intent runs only when both e.y and e.x return true for this context;
                // otherwise the next alert screen opens.
                if (com.bumptech.glide.e.y(this) && com.bumptech.glide.e.x(this)) {
                    try {
                        Intent intent = AppUtils.createStartIntent(this);
                        intent.putExtra("ignore_root", true);
                        startActivity(intent);
                        AppHelper.putPrefBoolean("rootAlertAccepted", true);
                    } catch (Exception ex) {
                        String tag = ex.getMessage();
                    }
                } else {
                    startActivity(new Intent(this, AlertUsbDebuggerAndPinActivity.class));
                }
            } else if (v == closeImage) {
                finish();
            }
        } catch (Exception e) {
            String tag = e.getMessage();
        }
    }

    public void addRootAlertText() {
        try {
            // The text view uses BaseActivity.lastActivity as its context and is appended to
            // titleLayout, so initForm must already have bound that layout.
            titleText = AmountFormatter.createIdTextView(BaseActivity.lastActivity);
            titleText.setTextColor(ContextCompat.getColor(BaseActivity.lastActivity, R.color.Gray));
            titleText.setTextSize(14);
            titleText.setGravity(Gravity.CENTER_HORIZONTAL);
            titleText.setText(R.string.rootAlert);
            AppUtils.applyFont(titleText);
            titleLayout.addView(titleText);
        } catch (Exception e) {
            String tag = e.getMessage();
        }
    }

    @Override
    public void setupForm() {
        // super.setupForm runs first; the text is added afterwards and the font is applied to the
        // whole title layout, new text included.
        super.setupForm();
        try {
            addRootAlertText();
            AppUtils.applyFont(titleLayout);
        } catch (Exception e) {
            String tag = e.getMessage();
        }
    }
}
