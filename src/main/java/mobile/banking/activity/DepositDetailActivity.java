/*
 * Fills a detail panel for the static selectedDeposit, which must be set before this activity is
 * created because every callback reads it without a null check. Kind code "101" switches the
 * number label, the owner or title label and the screen title. The balance and withdrawable
 * amounts are stripped of commas and passed through persianDigitsToLatin. A successful parse gives
 * a row with a currency icon; a failed parse gives a plain deposit row. The report button is
 * relabelled as alias and opens DepositAliasActivity with the deposit.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class DepositDetailActivity extends BaseDetailActivity {

    public static Deposit selectedDeposit;

    @Override
    public final void onPanelReady(LinearLayout panel) {

        boolean isRialCurrency = selectedDeposit.isCurrencyRial();
        // The kind is compared with equals on the deposit's own value, so a null kind would throw
        // here.
        boolean isDigitalDeposit = selectedDeposit.getKind().equals("101");

        if (isDigitalDeposit)
            AmountFormatter.INSTANCE.addRow(panel, this, getString(R.string.deposit_Number_), String.valueOf(selectedDeposit.getNumber()));
        else
            AmountFormatter.INSTANCE.addRow(panel, this, getString(R.string.deposit_Number), String.valueOf(selectedDeposit.getNumber()));

        AmountFormatter.INSTANCE.addRow(panel, this, getString(R.string.deposit_Currency_non), selectedDeposit.getCurrencyName());

        // The parsed value is thrown away; the parse only decides which row style to use. Both
        // branches display getAmount formatted with commas, not the normalized string. For
        // example, "1,234,500" becomes "1234500", which parses, so the row gets an icon. Text that
        // is not a number falls into the catch and gets a plain row.
        String balanceStr = AppHelper.persianDigitsToLatin(AppUtils.removeChar(selectedDeposit.getAmount(), ','));
        try {
            Double.parseDouble(balanceStr);
            // The rial icon is used for rial deposits and the green other-currency icon for the
            // rest, sized from the two dimension resources.
            AmountFormatter.addRow(
                    panel,
                    this,
                    getString(R.string.deposit_Balance),
                    AppUtils.formatNumberWithCommas(selectedDeposit.getAmount()),
                    isRialCurrency ? R.drawable.rial : R.drawable.other_currency_green,
                    -1, //default color
                    -1, //default color
                    false,
                    getResources().getDimensionPixelOffset(R.dimen.image_currency_size_width), //imageWidth
                    getResources().getDimensionPixelOffset(R.dimen.image_currency_size_height), //imageHeight
                    null, //customLayoutParams
                    -1
            );
        } catch (NumberFormatException ex) {
            AmountFormatter.INSTANCE.addDepositRow(panel, this, getString(R.string.deposit_Balance), AppUtils.formatNumberWithCommas(selectedDeposit.getAmount()));
        }

        String withdrawableStr = AppHelper.persianDigitsToLatin(AppUtils.removeChar(selectedDeposit.getWithdrawableAmount(), ','));
        try {
            Double.parseDouble(withdrawableStr);
            // the currency icon is shown only when the normalized amount parses as a number
            int withdrawableIcon = 0;
            try {
                // This second parse uses the same normalized string as the outer test.
                Double.parseDouble(withdrawableStr);
                // The outer parse of the same string has already succeeded, so this assignment is
                // reached. The withdrawable row therefore gets the same icon choice as the balance
                // row.
                withdrawableIcon = isRialCurrency ? R.drawable.rial : R.drawable.other_currency_green;
            } catch (NumberFormatException ignored) {
                // no icon for an unparsable amount
            }
            AmountFormatter.addRow(
                    panel,
                    this,
                    getString(R.string.deposit_Withdrawable),
                    AppUtils.formatNumberWithCommas(selectedDeposit.getWithdrawableAmount()),
                    withdrawableIcon,
                    -1, //default color
                    -1, //default color
                    false,
                    getResources().getDimensionPixelOffset(R.dimen.image_currency_size_width), //imageWidth
                    getResources().getDimensionPixelOffset(R.dimen.image_currency_size_height), //imageHeight
                    null, //customLayoutParams
                    -1
            );
        } catch (NumberFormatException ex) {
            AmountFormatter.INSTANCE.addDepositRow(panel, this, getString(R.string.deposit_Withdrawable), AppUtils.formatNumberWithCommas(selectedDeposit.getWithdrawableAmount()));
        }

        // Shows the deposit type when it is non-null and non-empty, otherwise falls back to the
        // kind name.
        if(selectedDeposit.getDepositType() !=null && selectedDeposit.getDepositType().length()>0){
            AmountFormatter.INSTANCE.addRowWithWidth(panel, this, getString(R.string.deposit_Type), selectedDeposit.getDepositType(), R.color.textColor1);
        }else{
            AmountFormatter.INSTANCE.addRowWithWidth(panel, this, getString(R.string.deposit_Type), selectedDeposit.getDepositKind(), R.color.textColor1);
        }

        // The owner number row is added only when AppUtils.isMeaningful accepts the value.
        if(AppUtils.isMeaningful(selectedDeposit.getDepositOwnerNumber())){
            AmountFormatter.INSTANCE.addDepositRow(panel, this, getString(R.string.deposit_mobile), selectedDeposit.getDepositOwnerNumber());
        }

        if(selectedDeposit.getKind().equals("101")){
            AmountFormatter.INSTANCE.addRowWithWidth(panel, this, getString(R.string.transfer_Deposit_Owner), selectedDeposit.getDepositName(), R.color.textColor1);
        }else{
            AmountFormatter.INSTANCE.addRowWithWidth(panel, this, getString(R.string.deposit_Title), selectedDeposit.getDepositName(), R.color.textColor1);
        }
        // Opening and expiry dates are added without any emptiness check, unlike the interest day
        // below.
        AmountFormatter.INSTANCE.addDepositRow(panel, this, getString(R.string.deposit_Opening_Date), selectedDeposit.getOpeningDate());
        AmountFormatter.INSTANCE.addDepositRow(panel, this, getString(R.string.deposit_Expire_Date), selectedDeposit.getExpireDate());

        // The interest day is shown only when it is non-empty, followed by a space and the suffix
        // string.
        if(selectedDeposit.getInterestDay() !=null && selectedDeposit.getInterestDay().length()>0)
            AmountFormatter.INSTANCE.addDepositRow(panel, this, getString(R.string.deposit_InterestDay), selectedDeposit.getInterestDay() + " " + getString(R.string.deposit_InterestDayEnd));

        AmountFormatter.INSTANCE.addDepositRow(panel, this, getString(R.string.deposit_BranchName), selectedDeposit.getBranchName());

        // The Sheba row has no icon and passes its own params: full parent width, aligned to the
        // parent end, 16dp margins on every side and an RTL layout direction.
        String title = getString(R.string.deposit_Sheba2);
        String value = selectedDeposit.getShebaNumber();
        final int margin = (int) AppUtils.dpToPx(16.0F);
        // Create layout params
        RelativeLayout.LayoutParams customLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Use RTL-aware alignment
        customLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
// Add margins (16dp on all sides)
        customLayoutParams.setMargins(margin, margin,margin, margin);

// Support RTL layouts
        customLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Add the row with custom placement
        AmountFormatter.addRow(
                panel,
                this,
                title,
                value,
                0, //icon
                -1,
                -1,
                true,
                -1, -1, //width & height
                customLayoutParams,  // Our custom placement
                -1
        );


    }

    @Override
    public final void onStyledPanelCreated(LinearLayout panel) {
        AppUtils.addTitleRow(panel, getString(R.string.main_Title2),
                getString(R.string.report_Share_TelreVan));
    }

    @Override
    public final String getActivityTitle() {
        // Kind "101" gets the digital-deposit title; every other kind gets the general detail
        // title.
        if (!selectedDeposit.getKind().equals("101"))
            return getString(R.string.deposit_Detail2);
        else
            return getString(R.string.deposit_digitalDetail);
    }

    @Override
    public void onClick(View v) {
        // The inherited handling runs first for every view. For the report button, the deposit is
        // then sent to the alias screen under the extra key "deposit" with request code 0.
        super.onClick(v);
        if (v == reportButton) {
            Intent intent = new Intent(DepositDetailActivity.this, DepositAliasActivity.class);
            intent.putExtra("deposit", selectedDeposit);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both the trace button here and the report button in setupForm are labelled with the
        // alias text.
        traceButton.setText(R.string.deposit_alias);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        reportButton.setText(R.string.deposit_alias);
    }

}
