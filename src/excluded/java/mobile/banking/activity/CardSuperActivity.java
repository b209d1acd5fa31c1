/*
 * Base activity for screens where a card number is typed into four four-digit fields or filled in
 * from a camera scan. initForm binds the views and hands this activity to the card-number layout
 * as its next-view provider. When a result with scanRequestCode arrives, onActivityResult clears
 * the form, splits the scanned number into the four fields and passes the Intent to the subclass.
 * Text watchers are detached while the fields are filled and attached again afterwards. Subclasses
 * supply the title, the scan message, the toast duration and optional extra watchers.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.util.Log;
import mobile.banking.util.ToastUtil;
import mobile.banking.view.CardNumberWithOwnerLayout;

public abstract class CardSuperActivity extends GeneralActivity implements app.ui2.EditTextProvider{
    /**
     * Only results that come back with this same request code are handled in onActivityResult.
     */
    protected static final int scanRequestCode = 100;
    CardNumberWithOwnerLayout layoutCardNumber;
    protected LinearLayout layoutCardName;
    protected EditText cardName;
    protected TextView textViewCardOwner;
    /**
     * Kept in a field so that onPause can cancel a toast that is still on screen.
     */
    Toast mToastToShow;

    @Override
    protected String getActivityTitle() {
        return getActivityTitleString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initForm() {

        try {
            okButton = (Button) findViewById(R.id.saveCard);

            cardName = (EditText) findViewById(R.id.accountIdTextView);
            textViewCardOwner = (TextView) findViewById(R.id.textViewCardOwner);
            layoutCardName = findViewById(R.id.layoutCardName);

            layoutCardNumber = findViewById(R.id.layoutCardNumber);
            // This activity receives the layout's next-view callbacks, which is why it implements
            // EditTextProvider.
            layoutCardNumber.setNextViewInterface(this);
            // Typing starts in the first group of the card number.
            layoutCardNumber.cardPart1.requestFocus();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * This method setup views in form
     */
    protected void setupForm() {
        try {
            super.setupForm();
            findViewById(R.id.imageViewScanCard).setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }


    private void startCardScan(Context context, View view) {

        DialogHelper.showProgressDialog(context, context.getString(R.string.waitMessage));

        // The scanner's answer comes back through onActivityResult under scanRequestCode.
        Intent scanIntent = new Intent(CardSuperActivity.this, CameraScannerActivity.class);
        startActivityForResult(scanIntent, scanRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode) {
            try {
                // A null Intent means no card data was returned, so the form is left as it is.
                if (data != null) {

                    showCardAlert();

                    // Watchers are detached before the fields are cleared and filled, so they
                    // don't react to these programmatic edits; addTextWatcher re-attaches them at
                    // the end.
                    removeTextWatcher();

                    clearForm();

                    // Each substring takes four characters, e.g. "1234567890123456" gives 1234,
                    // 5678, 9012 and 3456. A null or shorter value throws, and the catch below
                    // logs it.
                    String cardNumber = data.getStringExtra("pCardNumber");

                    layoutCardNumber.cardPart1.setText(cardNumber.substring(0, 4));
                    layoutCardNumber.cardPart2.setText(cardNumber.substring(4, 8));
                    layoutCardNumber.cardPart3.setText(cardNumber.substring(8, 12));
                    layoutCardNumber.cardPart4.setText(cardNumber.substring(12, 16));

                    layoutCardNumber.cardPart4.requestFocus();
                    // Puts the cursor after the last digit of the final group.
                    layoutCardNumber.cardPart4.setSelection(layoutCardNumber.cardPart4.getText().length());

                    // Runs only after all four parts are set, so it works on the complete number.
                    layoutCardNumber.cardOwnerUtil.handleSetCardData();

                    // The subclass reads any further extras from the same result Intent.
                    handleResultScanCardExtra(data);

                    addTextWatcher();
                }

            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    protected abstract void handleResultScanCardExtra(Intent data);

    protected void clearForm() {
        try {
            cardName.setText("");
            layoutCardNumber.clearFields();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    private void showCardAlert() {
        try {
            // The text comes from the subclass through getCardScanMessage, and
            // getAlertDurationTime sets how long the toast stays up.
            mToastToShow = ToastUtil.getToast(CardSuperActivity.this, Toast.LENGTH_LONG, getCardScanMessage(), ToastUtil.ToastType.Success);
            ToastUtil.showCustomToastWithTimer(getAlertDurationTime(), mToastToShow);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected abstract String getCardScanMessage();

    protected abstract int getAlertDurationTime();

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // Stays null until a scan result has shown a toast.
            if (mToastToShow != null)
                mToastToShow.cancel();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected abstract String getActivityTitleString();


    protected void addTextWatcher() {

        try {
            // The card layout's watchers go first, then the subclass's; removeTextWatcher follows
            // the same order.
            layoutCardNumber.addTextWatchers();
            addExtraTextWatcher();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected void removeTextWatcher() {
        try {
            layoutCardNumber.removeTextWatchers();
            removeExtraTextWatcher();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * No-op by default; override this and removeExtraTextWatcher together so that the subclass's
     * own watchers are paused around scan filling.
     */
    protected void addExtraTextWatcher() {
        // do nothing
    }

    protected void removeExtraTextWatcher() {
        // do nothing
    }

}
