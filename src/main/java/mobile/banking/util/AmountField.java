package mobile.banking.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * A card number row's helper, bound to the row's root view and the screen (CardNumberWithOwnerLayout's
 * rootViewHelper): when the row is attached, its input changes or a screen sets the number (update),
 * it shows the bank of the card the four fields hold (its icon and name, from the card's prefix)
 * once the prefix is typed, and hides them while it is not.
 */
public final class AmountField {

    /** The digits of a card's prefix, the part that tells its bank. */
    private static final int PREFIX_LENGTH = 6;

    public final View rootView;
    public final Activity activity;

    public AmountField(View rootView, Activity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }

    /** The row is now in the window. */
    public final void onViewAttached() {
        update();
    }

    /** The card number was typed or pasted. */
    public final void onInputChanged() {
        update();
    }

    /** Shows the bank of the card number the row holds now. */
    public final void update() {
        if (rootView == null) {
            return;
        }
        ImageView bankIcon = rootView.findViewById(R.id.imageViewBankIcon);
        TextView bankName = rootView.findViewById(R.id.textViewBankName);
        String cardNumber = readText(R.id.cardNumber1) + readText(R.id.cardNumber2)
                + readText(R.id.cardNumber3) + readText(R.id.cardNumber4);
        boolean known = cardNumber.length() >= PREFIX_LENGTH;
        if (bankIcon != null) {
            if (known) {
                bankIcon.setImageResource(BankingUtils.getCardIconResource(cardNumber));
            }
            bankIcon.setVisibility(known ? View.VISIBLE : View.GONE);
        }
        if (bankName != null) {
            if (known) {
                bankName.setText(BankListHelper.getBankDisplayName(activity != null ? activity : rootView.getContext(),
                        BankingUtils.getBankName(cardNumber)));
            }
            bankName.setVisibility(known ? View.VISIBLE : View.GONE);
        }
    }

    private String readText(int id) {
        View view = rootView.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString().replaceAll("[^0-9]", "") : "";
    }
}
