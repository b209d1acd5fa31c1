/*
 * Card-to-sheba-and-deposit result screen: it shows the source card and two result blocks, the
 * deposit in the base layout block and the sheba in a second copy of that block, each with its own
 * save, transfer and copy controls. initFormExtra binds the second block, getContent adds the
 * sheba number from the intent, and setContent fills both blocks. onClick sends every click to the
 * base class's save, transfer and copy methods, passing transfers through a fingerprint check
 * first.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.Log;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.TextUtil;
import mobile.banking.view.MonitoringTextView;

public class ConvertCardToShebaDepositResponseActivity extends ConvertCardShebaDepositResponseActivity {


    private TextView textViewShebaName;
    private TextView textViewShebaTitle;
    private MonitoringTextView textViewShebaNumber;
    private Button buttonSaveSheba, buttonTransferSheba;
    private View shebaImageCopy;
    private LinearLayout layoutSheba;


    @Override
    protected String getActivityTitle() {
        // Always returns the fixed title and ignores the activityTitle field.
        return getString(R.string.convertCardToShebaAndDeposit);
    }

    @Override
    protected void getContent() {
        try {
            super.getContent();
            // Runs after super so intent is already set; if the base read failed, intent is null
            // and the exception is caught here.
            shebaNumber = intent.getStringExtra("shebaNumber");
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getContent", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void setContent() {
        try {
            activityTitle = getString(R.string.convertCardToShebaAndDeposit);

            // The card number comes from a static field of ConvertCardShebaDepositActivity;
            // String.valueOf turns a null into the text "null".
            this.textViewSourceNumber.setText(String.valueOf(ConvertCardShebaDepositActivity.sentCardOrShebaOrDepositNumber));
            this.textViewSourceTitle.setText(getString(R.string.card));
            this.textViewResponseTitle.setText(getString(R.string.deposit));

            this.textViewResponseNumber.setText(depositNumber);

            this.textViewResponseName.setVisibility(View.GONE);

            textViewShebaTitle.setText(getString(R.string.sheba));
            // Stored without the IR prefix but shown with it, e.g. "IR12..." is stored as "12..."
            // and shown as the dash-separated form of "IR12...".
            shebaNumber = DepositUtil.stripIrPrefix(shebaNumber);
            textViewShebaNumber.setText(TextUtil.getDashSeparatedValue(DepositUtil.addIrPrefix(shebaNumber)));
            textViewShebaName.setVisibility(View.GONE);

            // Tapping either number reaches onClick, which maps them to copySheba and copyDeposit.
            this.textViewShebaNumber.setOnClickListener(this);
            this.textViewResponseNumber.setOnClickListener(this);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setContent", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void initFormExtra() {
        try {
            // layoutResponse2 reuses the same view ids as the first block, so lookups are scoped
            // to it to get the second copy rather than the first.
            layoutSheba = (LinearLayout) findViewById(R.id.layoutResponse2);
            textViewShebaNumber = (MonitoringTextView) layoutSheba.findViewById(R.id.textViewResponseNumber);
            textViewShebaName = (TextView) layoutSheba.findViewById(R.id.textViewResponseName);
            textViewShebaTitle = (TextView) layoutSheba.findViewById(R.id.textViewResponseTitle);

            buttonSaveSheba = (Button) layoutSheba.findViewById(R.id.buttonSave);
            buttonTransferSheba = (Button) layoutSheba.findViewById(R.id.buttonTransfer);
            shebaImageCopy = layoutSheba.findViewById(R.id.imageCopy);

            this.buttonSaveSheba.setOnClickListener(this);
            this.buttonTransferSheba.setOnClickListener(this);

            // Clip commands on the sheba number call onTextCopy.
            this.textViewShebaNumber.setOnClipCommandListener(this);
            this.shebaImageCopy.setOnClickListener(this);

            layoutSheba.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initFormExtra", e.getClass().getName() + ": " + e.getMessage());

        }
    }


    @Override
    public void onClick(final View view) {

        // The base onClick runs first, before any dispatch here.
        super.onClick(view);

        try {
            if (view == buttonTransfer || view == buttonTransferSheba) {

                // The transfer itself runs in onErrorReceived; the captured final view decides
                // whether the deposit or the sheba is transferred.
                IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onErrorReceived(String code) {
                        try {
                            if (view == buttonTransfer) {
                                onClickTransferDeposit();
                            } else {
                                onClickTransferSheba();
                            }

                        } catch (Exception e) {
                            Log.e(getClass().getSimpleName() + " :onClick :onSuccess", e.getClass().getName() + ": " + e.getMessage());
                        }
                    }

                    @Override
                    public void onAuthenticated() {
                    }

                };

                // The callback is published in the shared static field before any fingerprint
                // screen starts.
                IFingerPrintServiceCallback.instance = callback;

                // E.g. a tap on buttonTransferSheba selects TransferSheba, and the same tap later
                // makes onErrorReceived call onClickTransferSheba.
                BillPaymentType fingerSettingEnum = (view == buttonTransfer) ? BillPaymentType.TransferDeposit : BillPaymentType.TransferSheba;
                // When the operation is not allowed, onErrorReceived(null) is called directly and
                // the transfer screen opens without the fingerprint step.
                if (EnumEntriesHelper.isOperationAllowed(fingerSettingEnum))
                    CoroutineUtils.startFingerprintLoginActivity(lastActivity, fingerSettingEnum, callback);
                else
                    callback.onErrorReceived(null);

            } else if (view == buttonSave) {
                saveDeposit();
            } else if (view == buttonSaveSheba) {
                saveSheba();
            } else if (view == shebaImageCopy || view == textViewShebaNumber) {
                copySheba();
            } else if (view == depositImageCopy || view == textViewResponseNumber) {
                copyDeposit();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClick", e.getClass().getName() + ": " + e.getMessage());

        }

    }
}
