package mobile.banking.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.session.BillRequest;
import mobile.banking.session.SessionState;

/**
 * DialogUtil's members whose work needs the excluded classes (the session, the preferences helper,
 * the screens' base): DialogUtil itself is built on its own. The excluded callers name this class.
 *
 * A number that leaves a notebook list (a stored card, deposit, sheba or loan deleted, or edited to
 * another number) marks that list for the next sync upload when logged in, as the lists' save paths
 * do with their "insert_*_v2" flags.
 */
public final class DialogUtilHelper {

    private DialogUtilHelper() {
    }

    private static void markChanged(String list) {
        if (AppUtils.isLoggedIn())
            AppHelper.putPrefBoolean(list + "_v2" + SessionState.getSessionKey(), true);
    }

    /** A destination card's number left the card notebook (SymeNexActivity's edit). */
    public static void removeCard(String cardNumber) {
        markChanged("insert_cards");
    }

    /** A destination card was deleted from the card notebook. */
    public static void onSymeNexRemoved(String cardNumber) {
        markChanged("insert_cards");
    }

    /** A loan was deleted from the loan notebook. */
    public static void removeLoanNumber(String loanNumber) {
        markChanged("insert_loans");
    }

    /** A sheba's deposit number left the sheba notebook (ShebaActivity's edit). */
    public static void showWarning(String depositNumber) {
        markChanged("insert_shebas");
    }

    /** A destination deposit's number left the deposit notebook (DepositDestActivity's edit). */
    public static void showDepositChangeWarning(String depositNumber) {
        onAlsaVioRemoved(depositNumber);
    }

    /** A destination deposit left the deposit notebook: its held name goes too. */
    public static void onAlsaVioRemoved(String depositNumber) {
        if (depositNumber != null)
            SessionState.alsaVioNames.remove(depositNumber);
        markChanged("insert_deposits");
    }

    /** One bill's row of the bill payment screens: its title, bill id, payment id and amount. */
    public static LinearLayout createBillItemView(BillRequest bill) {
        Context context = GeneralActivity.lastActivity;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        addText(row, DialogUtil.getBillTitle(context, bill.getBillId()));
        addText(row, context.getString(R.string.bill_Id) + ": " + bill.getBillId());
        addText(row, context.getString(R.string.payment_id) + ": " + bill.getPaymentId());
        addText(row, context.getString(R.string.bill_Amount) + ": "
                + AppUtils.formatAmount(DialogUtil.getBillAmount(bill.getPaymentId())));
        return row;
    }

    private static void addText(LinearLayout row, String text) {
        TextView view = new TextView(row.getContext());
        view.setText(text);
        row.addView(view);
    }
}
