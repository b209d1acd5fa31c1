/*
 * Turns one CeilingTransferRuleResponseModel into the texts a ceiling row shows, using the given
 * Context's string resources. getActionTitle maps the rule's action code to an operation name.
 * getAmountText gives either the unlimited label or the formatted amount. buildDescription joins
 * these with the value-kind, source, destination and period labels into one sentence, and
 * highlights the period and the amount. The other getters reuse the same pieces, so changing one
 * label changes it everywhere it appears.
 */
package mobile.banking.viewmodel;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.BaseObservable;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;

public final class CeilingRuleDisplay extends BaseObservable {
    public final Context context;
    public final CeilingTransferRuleResponseModel rule;

    public CeilingRuleDisplay(Context context, CeilingTransferRuleResponseModel rule) {
        this.rule = rule;
        this.context = context;
    }

    /**
     * Codes 1 to 7 each have a named string. Any other code, or an exception while reading the
     * resource, gives the unknown label.
     */
    public final String getActionTitle() {
        String string;
        int actionCode = this.rule.getActionCode();
        Context context = this.context;
        try {
            switch (actionCode) {
                case 1:
                    string = context.getString(R.string.ceiling_transferMoney);
                    break;
                case 2:
                    return context.getString(R.string.ceiling_satna);
                case 3:
                    return context.getString(R.string.ceiling_paya);
                case 4:
                    return context.getString(R.string.ceiling_orderMerge);
                case 5:
                    return context.getString(R.string.ceiling_issueCheque);
                case 6:
                    return context.getString(R.string.ceiling_register);
                case 7:
                    return context.getString(R.string.ceiling_signs);
                default:
                    return context.getString(R.string.unknown);
            }

            return string;
        } catch (Exception e) {
            e.getMessage();
            return context.getString(R.string.unknown);
        }
    }

    public final String getAmountText() {
        CeilingTransferRuleResponseModel rule = this.rule;
        // An unlimited rule shows the unlimited label instead of its stored amount, whatever that
        // amount is.
        if (rule.isUnlimited()) {
            return this.context.getString(R.string.ceiling_unlimited);
        }
        // The long amount is first turned into its decimal digits, for example 2500000 becomes
        // "2500000", and only then passed to AppUtils.formatNumberWithCommas.
        return AppUtils.formatNumberWithCommas(String.valueOf(rule.getRequestAmount()));
    }

    /**
     * Builds the sentence in this order, with one space between parts: value-kind label, action
     * title, "from", source, "to", destination, "period", period label, "amount", amount text, and
     * for limited rules the Rial label.
     */
    public final SpannableStringBuilder buildDescription() {
        StringBuilder sb = new StringBuilder();
        sb.append(BankingUtils.getCeilingTypeLabel(rule.getValueKindCode(), this.context));
        sb.append(" ");
        sb.append(getActionTitle());
        sb.append(" ");
        sb.append(this.context.getString(R.string.ceiling_from));
        sb.append(" ");
        String sourceDepositNumber = rule.getSourceDepositNumber();
        // The literal source number EVERYTHINGS stands for all deposits, so it is shown as the
        // all-deposits label instead.
        if (sourceDepositNumber.equals("EVERYTHINGS")) {
            sourceDepositNumber = this.context.getString(R.string.ceiling_source_allDeposit);
        }
        sb.append(sourceDepositNumber);
        sb.append(" ");
        sb.append(this.context.getString(R.string.ceiling_to));
        sb.append(" ");
        int transferKindCode = rule.getTransferKindCode();
        String alsaVioNumber = rule.getAlsaVioNumber();
        sb.append(BankingUtils.getDestinationLabel(this.context, transferKindCode, alsaVioNumber));
        sb.append(" ");
        sb.append(this.context.getString(R.string.ceiling_period));
        sb.append(" ");
        sb.append(BankingUtils.getCeilingPeriodLabel((int) rule.getPeriodKindCode(), this.context));
        sb.append(" ");
        sb.append(this.context.getString(R.string.ceiling_amount));
        sb.append(" ");
        sb.append(getAmountText());
        // For an unlimited rule the amount text is a label, not a number, so no currency unit
        // follows it.
        sb.append(rule.isUnlimited() ? " " : " " + this.context.getString(R.string.balance_Rial));
        // The period label and the amount text are computed again from the same inputs. They
        // therefore match the substrings appended above, which lets AppUtils.highlightParts find
        // and mark them in the sentence.
        return AppUtils.highlightParts(this.context, sb.toString(), new String[]{BankingUtils.getCeilingPeriodLabel((int) rule.getPeriodKindCode(), this.context), getAmountText()});
    }

    /**
     * Puts the change-request label before the same value-kind label and action title that
     * buildDescription uses.
     */
    public final String getChangeRequestText() {
        return this.context.getString(R.string.ceiling_change_request) + " " + BankingUtils.getCeilingTypeLabel(rule.getValueKindCode(), this.context) + " " + getActionTitle();
    }

    /** The rule's row title: the operation the ceiling applies to (getActionTitle). */
    public final String getTitle() {
        return getActionTitle();
    }

    /** The ceiling's own name, the value kind's label that the period name follows. */
    public final String getCeilingTitle() {
        return BankingUtils.getCeilingTypeLabel(rule.getValueKindCode(), this.context);
    }
}
