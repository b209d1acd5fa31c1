/*
 * Fills a card-limit row from a LoanItem. Four included rows get titles and their amount, period,
 * transaction-type and terminal labels. The edit action is shown, the footer, save and main
 * layouts are hidden, and the delete action gets its text and icon. Numeric codes stored as
 * strings in the item are parsed and mapped to LimitPeriod, LimitTransactionType and TerminalType,
 * whose getLabel supplies the text. Titles and visibility are set for any item; labels and the
 * click listener only for a non-null one.
 */
package mobile.banking.viewholder;

import app.banking.model.LoanItem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import com.google.android.material.datepicker.u_2;

import mobile.banking.databinding.ChequeConfirmationBindingBase;
import mobile.banking.databinding.ConstraintBinding;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.LimitPeriod;
import mobile.banking.util.LimitTransactionType;
import mobile.banking.util.TerminalType;

public class LimitationCardViewHolderBinderViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE;

    public LimitationCardViewHolderBinderViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    static {
        VIEW_TYPE = 0;
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        try {
            ChequeConfirmationBindingBase rowBinding = (ChequeConfirmationBindingBase) binding;
            // view_limitation_card's binding names its four included rows and its delete, edit,
            // footer and header parts by the layout's order: rows first to fourth, the cancel
            // group (layout, text, icon) is the delete action, the ok group the edit one.
            ConstraintBinding row1 = rowBinding.bottomActionView;
            TextView tvDeleteText = rowBinding.btnOk;
            ConstraintBinding row2 = rowBinding.middleActionView;
            ConstraintBinding row3 = rowBinding.startActionView;
            ConstraintBinding row4 = rowBinding.endActionView;

            // Titles are fixed per row; only the subtitles depend on the item.
            row1.titleText.setText(context.getString(R.string.limitationCard_operationType));
            row4.titleText.setText(context.getString(R.string.limitationCard_list_max));
            row3.titleText.setText(context.getString(R.string.limitationCard_list_timespan));
            row2.titleText.setText(context.getString(R.string.limitationCard_terminal));
            // Visibility is set explicitly on every bind, so a recycled row does not keep a
            // previous state.
            rowBinding.btnLayoutOk.setVisibility(View.VISIBLE);
            rowBinding.footerLayout.setVisibility(View.GONE);
            rowBinding.saveLayout.setVisibility(View.GONE);
            rowBinding.mainLayout.setVisibility(View.GONE);


            tvDeleteText.setText(context.getString(R.string.limitationCard_delete));
            rowBinding.voucherImage.setImageResource(mobile.module.compose.R.drawable.ic_red_delete);

            TextView opTitle = row1.titleText,
                    opLabel = row1.subtitleText;
            TextView maxTitle = row4.titleText,
                    maxLabel = row4.subtitleText;
            TextView periodTitle = row3.titleText,
                    periodLabel = row3.subtitleText;
            TextView terminalTitle = row2.titleText,
                    terminalLabel = row2.subtitleText;


            // Fonts are applied to each TextView here rather than over the root: the four titles,
            // four subtitles and the delete text.
            AppUtils.applyFont(opTitle);
            AppUtils.applyFont(maxTitle);
            AppUtils.applyFont(periodTitle);
            AppUtils.applyFont(terminalTitle);

            AppUtils.applyFont(opLabel);
            AppUtils.applyFont(maxLabel);
            AppUtils.applyFont(periodLabel);
            AppUtils.applyFont(terminalLabel);
            AppUtils.applyFont(tvDeleteText);
            // A null item leaves the subtitles and the edit click listener untouched.
            LoanItem item =
                    object == null ? null : (LoanItem) object;
            if (item != null) {
                // The limitationCard_max text is followed by the amount, formatted by
                // formatNumberWithCommas, then a space and the currency.
                maxLabel.setText(context.getString(R.string.limitationCard_max) + AppUtils.formatNumberWithCommas(item.amount) + " " + item.currency);
                // A non-numeric typeCode throws NumberFormatException, which is caught below,
                // leaving the period, operation and terminal labels unset.
                int typeCode = Integer.parseInt(item.typeCode);
                LimitPeriod period;
                // Code 5 maps to Month and 6 to Year; 3 and every other value fall back to Day.
                switch (typeCode) {
                    case 3:
                    default:
                        period = LimitPeriod.Day;
                        break;
                    case 5:
                        period = LimitPeriod.Month;
                        break;
                    case 6:
                        period = LimitPeriod.Year;
                        break;
                }
                periodLabel.setText(period.getLabel(context));
                String opCodes = "";
                LimitTransactionType limitTransactionType = null;
                // Labels are joined with no separator, and the text is set again on each pass so
                // the view ends with the whole string. Example: codes {"2","6"} give the
                // Withdrawal label directly followed by the Purchase label. An empty array leaves
                // opLabel unchanged.
                for (String transactionTypeCode : item.transactionTypeCodes) {
                    int tempType = Integer.parseInt(transactionTypeCode);
                    // Code 2 is Withdrawal, 6 is Purchase and 54 is TransferFromAccount; any other
                    // code counts as Withdrawal.
                    switch (tempType) {
                        case 2:
                            limitTransactionType = LimitTransactionType.Withdrawal;
                            break;
                        case 6:
                            limitTransactionType = LimitTransactionType.Purchase;
                            break;
                        case 54:
                            limitTransactionType = LimitTransactionType.TransferFromAccount;
                            break;
                        default:
                            limitTransactionType = LimitTransactionType.Withdrawal;
                            break;
                    }
                    opCodes = opCodes + limitTransactionType.getLabel(context);
                    opLabel.setText(opCodes);
                }
                String name = "";
                for (int i = 0; i < item.terminalTypeCodes.length; i++) {
                    int terminalValue = Integer.parseInt(item.terminalTypeCodes[i]);
                    TerminalType type = null;
                    // Codes 0 to 5 map in order to Atm, Pos, Vru, Pinpad, Internet and Mobile;
                    // anything else counts as Atm.
                    switch (terminalValue) {
                        case 0:
                            type = TerminalType.Atm;
                            break;
                        case 1:
                            type = TerminalType.Pos;
                            break;
                        case 2:
                            type = TerminalType.Vru;
                            break;
                        case 3:
                            type = TerminalType.Pinpad;
                            break;
                        case 4:
                            type = TerminalType.Internet;
                            break;
                        case 5:
                            type = TerminalType.Mobile;
                            break;
                        default:
                            type = TerminalType.Atm;
                            break;
                    }
                    // Every label except the last is followed by an Arabic comma and a space.
                    // Example: codes {"0","1"} give the Atm label, the separator, then the Pos
                    // label.
                    if (item.terminalTypeCodes.length == 1 || i == item.terminalTypeCodes.length - 1) {
                        name = name + type.getLabel(context);
                    } else {
                        name = name + type.getLabel(context) + "، ";
                    }
                }

                // An empty terminalTypeCodes array sets an empty label.
                terminalLabel.setText(name);
                // The edit action's listener is a u_2 built with this holder and code 11.
                rowBinding.btnLayoutOk.setOnClickListener(new u_2(this, 11));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
