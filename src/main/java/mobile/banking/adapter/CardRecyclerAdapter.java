/*
 * Shows saved cards in a draggable list and turns each card's grid of action buttons into launches
 * of banking screens. bindCardItem fills three fixed action slots, then places optional actions in
 * consecutive slots from index 3 depending on login and device-trust state. updateCardBackgrounds
 * then hides or shapes the remaining slots from the final count. Every action view carries a
 * CardServiceType tag. onClick reads that tag and the card stored on the view's grandparent
 * layout, then starts an activity with the card as an extra, or hands off to a fingerprint flow, a
 * ConfirmTransaction or the fragment. The activity and layoutId fields must be set before rows are
 * created or bound.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import mob.banking.android.R;

import mobile.banking.activity.BalanceActivity;
import mobile.banking.activity.CardBlockIPGActivity;
import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.CardLimitationReportActivity;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.activity.GenerateQRCodeActivity;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.InvoiceType;
import mobile.banking.enums.PinStep;
import mobile.banking.fragment.CardListFragment;
import mobile.banking.fragment.CardPinRunnable;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.IdUtils;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;

import alerts.ConfirmTransaction;

import banking.auth.BillPaymentType;

public final class CardRecyclerAdapter extends DragItemAdapter implements View.OnClickListener {

    public static final int VIEW_TYPE_CARD = 0;
    public FragmentActivity activity;
    /**
     * Layout resource inflated for every card row, whatever the view type.
     */
    public int layoutId;
    /**
     * Used for the change-pin, OTP and change-account actions; when null, those actions only fire
     * a ConfirmTransaction or do nothing.
     */
    public CardListFragment fragment;
    public int mode;
    /**
     * Card of the most recent action click. The fingerprint fallback callbacks read this field
     * when they run rather than a copy, so they act on whichever card was clicked last.
     */
    public EncryptedRecord2 selectedCard;
    public boolean selectable;

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {

        // Both bind overloads lead to bindCardItem, so the RecyclerView path and the
        // DragItemAdapter path fill a row the same way.
        bindCardItem((CardViewHolder2) holder, position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        bindCardItem((CardViewHolder2) holder, position);
    }

    // Applies the font and routes clicks of the given view to the adapter.
    public static void setupActionView(CardRecyclerAdapter adapter, TextView view) {
        if (view != null) {
            try {
                AppUtils.applyFont(view);
                view.setOnClickListener(adapter);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    // Hides the unused rows and shapes the last filled slot and the empty slots after it.
    public void updateCardBackgrounds(@NonNull CardViewHolder2 holder, int rangeCounter) {
        TextView bottomPos6;
        // rangeCounter equals the number of filled slots, since slots 1-3 are fixed and each
        // placed optional action adds one. A count of 6 or less means only rows one and two are
        // used, so rows three and four and their separators are hidden.
        if (rangeCounter <= 6) {
            bottomPos6 = holder.item6Text;
            holder.item7Text.setVisibility(View.GONE);
            holder.item8Text.setVisibility(View.GONE);
            holder.item9Text.setVisibility(View.GONE);
            holder.row3.setVisibility(View.GONE);
            holder.item10Text.setVisibility(View.GONE);
            holder.item11Text.setVisibility(View.GONE);
            holder.item12Text.setVisibility(View.GONE);
            holder.row4.setVisibility(View.GONE);
            holder.separator2.setVisibility(View.GONE);
            holder.separator3.setVisibility(View.GONE);

            // item4 opens the second row and gets the right-end shape. With a count of 5, item6
            // becomes a blank left end. With a count of 4, item5 also becomes a blank middle.
            holder.item4Text.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_item_shape_right));
            if (rangeCounter == 6) {
                bottomPos6.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_item_shape_left));

            } else if (rangeCounter < 6) {

                setEmptyBackground(bottomPos6, R.drawable.card_item_shape_left_nothing);

                if (rangeCounter < 5)
                    setEmptyBackground(holder.item5Text, R.drawable.card_item_shape_middle_nothing);
            }
        } else if (rangeCounter <= 9) {
            // A count of 7 to 9 uses three rows. For example, a count of 7 fills item7, blanks
            // item8 as a middle and blanks item9 as a left end, and hides row four.
            bottomPos6 = holder.item9Text;
            holder.item10Text.setVisibility(View.GONE);
            holder.item11Text.setVisibility(View.GONE);
            holder.item12Text.setVisibility(View.GONE);
            holder.row4.setVisibility(View.GONE);
            holder.separator3.setVisibility(View.GONE);

            holder.item7Text.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_item_shape_right));
            if (rangeCounter == 9) {
                bottomPos6.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_item_shape_left));

            } else if (rangeCounter < 9) {

                setEmptyBackground(bottomPos6, R.drawable.card_item_shape_left_nothing);

                if (rangeCounter < 8)
                    setEmptyBackground(holder.item8Text, R.drawable.card_item_shape_middle_nothing);
            }
        } else if (rangeCounter <= 12) {
            // A count of 10 to 12 uses all four rows. A count of 10 blanks item11 and item12,
            // while 11 blanks only item12.
            holder.item10Text.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_item_shape_right));
            bottomPos6 = holder.item12Text;

            if (rangeCounter == 12) {
                bottomPos6.setBackground(ContextCompat.getDrawable(activity, R.drawable.card_item_shape_left));

            } else if (rangeCounter < 12) {

                setEmptyBackground(bottomPos6, R.drawable.card_item_shape_left_nothing);

                if (rangeCounter < 11)
                    setEmptyBackground(holder.item11Text, R.drawable.card_item_shape_middle_nothing);
            }
        }

    }

    /**
     * Binds one card row: the action grid, the bank artwork, the number and name texts, the
     * balance, and the collapsed or expanded state of the bottom and options panels.
     */
    public void bindCardItem(@NonNull CardViewHolder2 holder, int position) {
        Context context = activity;

        // Runs DragItemAdapter's own binding for the holder first, then fills in the card fields.
        super.onBindViewHolder(holder, position);

        // An exception anywhere below stops the rest of the bind, so later fields keep their
        // previous values.
        try {

            EncryptedRecord2 cardInfo = (EncryptedRecord2) mItemList.get(position);

            // These tags are what onClick switches on; the first three slots always offer Charge,
            // Transfer and BillPayment.
            holder.item1Text.setTag(CardServiceType.Charge);
            holder.item2Text.setTag(CardServiceType.Transfer);
            holder.item3Text.setTag(CardServiceType.BillPayment);

            try {
                holder.balanceText.setVisibility(View.VISIBLE);
                holder.balanceTitleView.setVisibility(View.VISIBLE);
                AppUtils.applyFont(holder.balanceText);
            } catch (Exception e) {
                e.getMessage();
            }

            AppUtils.setDrawablesWithBounds(activity, holder.item1Text, 0, R.drawable.charge_buy);
            AppUtils.setDrawablesWithBounds(activity, holder.item2Text, 0, R.drawable.transfer);
            AppUtils.setDrawablesWithBounds(activity, holder.item3Text, 0, R.drawable.bill);

            holder.item1Text.setText(context.getString(R.string.card_chargeCard));
            holder.item2Text.setText(context.getString(R.string.card_transfer));
            holder.item3Text.setText(context.getString(R.string.card_bill));

            // Slot index of the next free action view; getTextViewAt maps 3 to item4, and each
            // placed action increments it.
            int rangeCounter = 3;
            setActionView(getTextViewAt(holder, rangeCounter), CardServiceType.Balance, context.getString(R.string.card_balance), R.drawable.balance);
            // Each optional action is enabled or dimmed per card by bindItemClickable.
            bindItemClickable(cardInfo, getTextViewAt(holder, rangeCounter));

            rangeCounter++;

            TextView itemView;
            // When not logged in, change-main-account takes the slot after balance.
            if (!AppUtils.isLoggedIn()) {
                itemView = getTextViewAt(holder, rangeCounter);
                setActionView(itemView, CardServiceType.ChangeMainAccountOfCard, context.getString(R.string.card_changeMainAccountOfCard), R.drawable.change_deposit);
                bindItemClickable(cardInfo, itemView);
                rangeCounter++;
            }

            itemView = getTextViewAt(holder, rangeCounter);
            setActionView(itemView, CardServiceType.Invoice, context.getString(R.string.card_invoice), R.drawable.gardesh_hesab);
            bindItemClickable(cardInfo, itemView);
            rangeCounter++;

            itemView = getTextViewAt(holder, rangeCounter);
            setActionView(itemView, CardServiceType.ChangePin, context.getString(R.string.card_changePin), R.drawable.change_pin2);
            bindItemClickable(cardInfo, itemView);
            rangeCounter++;

            // Block is offered when the device is not trusted or when the user is not logged in.
            if (!SessionState.isDeviceTrusted || !AppUtils.isLoggedIn()) {
                itemView = getTextViewAt(holder, rangeCounter);
                setActionView(itemView, CardServiceType.BlockCard, context.getString(R.string.card_block), R.drawable.block);
                bindItemClickable(cardInfo, itemView);
                rangeCounter++;
            }

            if (!AppUtils.isLoggedIn()) {
                itemView = getTextViewAt(holder, rangeCounter);
                setActionView(itemView, CardServiceType.CardOtp, context.getString(R.string.cardOtpConfig), R.drawable.card_otp);
                bindItemClickable(cardInfo, itemView);
                rangeCounter++;
            }

            if (!AppUtils.isLoggedIn()) {
                itemView = getTextViewAt(holder, rangeCounter);
                setActionView(itemView, CardServiceType.Limitation, context.getString(R.string.limitationCard_title), R.drawable.ic_limitation_card_list);
                bindItemClickable(cardInfo, itemView);
                rangeCounter++;
            }

            // Possible counts here are 6 when logged in on a trusted device, 7 when logged in on
            // an untrusted one, and 10 when not logged in (balance, change account, invoice, pin,
            // block, OTP and limitation after the three fixed slots).
            updateCardBackgrounds(holder, rangeCounter);


            if (cardInfo != null) {
                // The start and end colors come from the card number's bin value, and the boolean
                // flag selects which one.
                int startColor = ContextCompat.getColor(context, BankingUtils.getBinValue(cardInfo.accountNumber, false));
                int endColor = ContextCompat.getColor(context, BankingUtils.getBinValue(cardInfo.accountNumber, true));
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});

                // Converts card_corner from pixels to dp and truncates it; 24.0 px at density 2.0
                // gives 12.
                float pixels = context.getResources().getDimension(R.dimen.card_corner);
                float dips = pixels / context.getResources().getDisplayMetrics().density;
                float round = (int) dips;
                gd.setCornerRadii(new float[]{
                        round, round,
                        round, round,
                        round, round,
                        round, round});

                // The wrapper image and both bank icons are all chosen from the card's
                // accountNumber.
                holder.wrapperImage.setImageResource(BankingUtils.getBankIdFromCard(cardInfo.accountNumber));
                Drawable drawable = ContextCompat.getDrawable(context, BankingUtils.getCardIconResource(cardInfo.accountNumber));
                holder.bankIcon.setImageDrawable(drawable);
                holder.bankIcon2.setImageDrawable(drawable);
                holder.bottomLayout.setTag(cardInfo);
                String s = cardInfo.accountNumber;
                // A value of "1234-5678" is shown as "1234     5678", with each dash replaced by
                // five spaces.
                s = s.replace("-", "     ");
                holder.numberText.setText(s);
                // The name line shows the record's cardNumber field, while the number line above
                // shows accountNumber.
                holder.nameText.setText(cardInfo.cardNumber);
                holder.bankText.setText(context.getString(R.string.bankName) + " " + BankingUtils.getBankName(cardInfo.accountNumber));
                // The balance is kept in tag. It is shown with comma formatting only when it is
                // present and numeric; otherwise the need-to-update text appears.
                if (cardInfo.tag == null || cardInfo.tag.isEmpty() || !AppUtils.isNumeric(cardInfo.tag)) {
                    holder.balanceText.setText(context.getString(R.string.card_neetToUpdate));
                } else {
                    holder.balanceText.setText(AppUtils.formatNegativeWithCommas(cardInfo.tag));
                }

                // The record's dirty flag decides whether the bottom panel is shown expanded.
                if (cardInfo.dirty) {
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomLayout.setVisibility(View.GONE);
                }

                // These tags let a handler that receives the tapped view reach the view it toggles
                // without a lookup.
                holder.option.setTag(holder.optionsInner);
                holder.topLayout.setTag(holder.bottomLayout);

                // onClick takes the card from the tag of the action view's grandparent layout.
                holder.bottomLayout.setTag(cardInfo);

                // The options panel always starts collapsed on bind, and the position tag
                // identifies the row.
                holder.optionsInner.setVisibility(View.GONE);
                holder.optionDelete.setTag(cardInfo);
                holder.optionEdit.setTag(cardInfo);
                holder.layout.setTag(position);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Only cards whose accountNumber passes isSpecialCardPrefix get working action buttons. Other
     * cards have their buttons dimmed to half alpha, disabled, and stripped of their listener.
     * Because holders are reused, the enabled branch also restores full alpha. A null card leaves
     * the view unchanged.
     */
    public void bindItemClickable(EncryptedRecord2 cardInfo, TextView itemView) {
        if (cardInfo != null) {
            try {
                if (BankingUtils.isSpecialCardPrefix(cardInfo.accountNumber)) {

                    itemView.setOnClickListener(this);
                    itemView.setAlpha((float) 1); // reset view alpha
                    itemView.setEnabled(true);
                } else {
                    itemView.setOnClickListener(null);
                    itemView.setAlpha(0.5f); // half visible to show disable state visually
                    itemView.setEnabled(false);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Maps slot indexes 3 through 11 to item4 through item12; any other index returns null, which
     * setActionView ignores.
     */
    public static TextView getTextViewAt(@NonNull CardViewHolder2 holder, int rangeCounter) {
        TextView textView;
        switch (rangeCounter) {
            case 3:
                textView = holder.item4Text;
                break;
            case 4:
                textView = holder.item5Text;
                break;
            case 5:
                textView = holder.item6Text;
                break;
            case 6:
                textView = holder.item7Text;
                break;
            case 7:
                textView = holder.item8Text;
                break;
            case 8:
                textView = holder.item9Text;
                break;
            case 9:
                textView = holder.item10Text;
                break;
            case 10:
                textView = holder.item11Text;
                break;
            case 11:
                textView = holder.item12Text;
                break;
            default:
                textView = null;
                break;
        }
        return textView;
    }

    @Override
    public long getUniqueItemId(int position) {
        try {
            EncryptedRecord2 cardInfo = (EncryptedRecord2) mItemList.get(position);

            String s = cardInfo.accountNumber;
            s = s.replaceAll("[^\\d]", "");

            return Long.parseLong(s.substring(0, s.length() > 18 ? 18 : s.length()));
        } catch (Exception e) {
            e.getMessage();
            return IdUtils.generateId();
        }
    }

    /**
     * Makes a slot a visible blank: a filler shape, the empty drawable, and no text.
     */
    public void setEmptyBackground(TextView view, int resource) {
        view.setBackground(ContextCompat.getDrawable(activity, resource));
        AppUtils.setDrawablesWithBounds(activity, view, 0, R.drawable.empty);
        view.setText("");
    }

    /**
     * The tag set here is what onClick dispatches on; a null view is skipped.
     */
    public void setActionView(TextView textView, CardServiceType serviceType, String title, int imageResource) {
        if (textView != null) {
            textView.setTag(serviceType);
            textView.setText(title);
            AppUtils.setDrawablesWithBounds(activity, textView, 0, imageResource);
        }
    }

    /**
     * Handles every action button. Activity cases set intent and reach startActivity at the end.
     * The fingerprint, invoice-helper, fragment and confirmation cases leave intent null and
     * return early.
     */
    @Override
    public void onClick(View view) {

        Context context = activity;
        try {
            // selectedCard is updated before the tag check, so even a tapped view with no tag
            // changes it. A parent chain that is not a LinearLayout throws, and that exception is
            // caught below.
            selectedCard = (EncryptedRecord2) ((LinearLayout) view.getParent().getParent()).getTag();
            if (view.getTag() == null) {
                return;
            }

            Intent intent = null;
            switch ((CardServiceType) view.getTag()) {


                case Balance:
                    intent = new Intent(context, BalanceActivity.class);
                    break;
                case Charge: {
                    // The callback is stored in the static instance so the fingerprint flow can
                    // reach it. If the operation is not allowed, the error path is called directly
                    // with null, which fires a charge ConfirmTransaction for the selected card.
                    IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public void onErrorReceived(String str) {
                            new ConfirmTransaction(CardRequestType.CardCharge, selectedCard.accountNumber).fire();
                        }

                        @Override
                        public void onAuthenticated() {
                        }
                    };
                    var type = BillPaymentType.ChargeCard;
                    if (EnumEntriesHelper.isOperationAllowed(type)) {
                        CoroutineUtils.startFingerprintLoginActivity(activity, type, IFingerPrintServiceCallback.instance);
                    } else {
                        IFingerPrintServiceCallback.instance.onErrorReceived(null);
                    }
                }
                break;
                case Transfer: {
                    // Same pattern as Charge, but the fallback fires a card-transfer confirmation.
                    IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public void onErrorReceived(String str) {
                            new ConfirmTransaction(CardRequestType.CardTransfer, selectedCard.accountNumber).fire();
                        }

                        @Override
                        public void onAuthenticated() {
                        }
                    };
                    var type = BillPaymentType.TransferCard;
                    if (EnumEntriesHelper.isOperationAllowed(type)) {
                        CoroutineUtils.startFingerprintLoginActivity(activity, type, IFingerPrintServiceCallback.instance);
                    } else {
                        IFingerPrintServiceCallback.instance.onErrorReceived(null);
                    }
                }

                break;
                case BillPayment: {
                    // Same pattern again, but the bill confirmation carries no card number.
                    IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public void onErrorReceived(String str) {
                            new ConfirmTransaction(CardRequestType.CardBill).fire();
                        }

                        @Override
                        public void onAuthenticated() {
                        }
                    };
                    var type = BillPaymentType.BillPayment;
                    if (EnumEntriesHelper.isOperationAllowed(type)) {
                        CoroutineUtils.startFingerprintLoginActivity(activity, type, IFingerPrintServiceCallback.instance);
                    } else {
                        IFingerPrintServiceCallback.instance.onErrorReceived(null);
                    }
                }
                break;
                case Invoice:
                    // A logged-in user gets the invoice screen; otherwise BankListHelper shows the
                    // card's invoice directly.
                    if (AppUtils.isLoggedIn()) {
                        intent = new Intent(context, CardInvoiceActivity.class);
                    } else {
                        BankListHelper.getInstance(activity).showCardInvoice(selectedCard.accountNumber, InvoiceType.InvoiceFromCards);
                    }
                    break;
                case BlockCard:
                    intent = new Intent(context, CardBlockIPGActivity.class);
                    break;

                case ChangePin:
                    // Launched through the fragment's resultLauncher so the fragment receives the
                    // result; the SecondPin step is passed with the card.
                    if (fragment != null) {
                        CardListFragment df = fragment;
                        PinStep pinStep = PinStep.SecondPin;
                        EncryptedRecord2 card = selectedCard;
                        try {
                            Intent changePinIntent = new Intent(df.requireActivity(), ChangePinActivity.class);
                            changePinIntent.putExtra("card", card);
                            changePinIntent.putExtra("keyChangePinType", pinStep);
                            df.resultLauncher.launch(changePinIntent);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    break;
                case CardOtp:
                    // When logged in, loanList decides the path and the runnable gets 3; otherwise
                    // loanDeposits decides and it gets 2. An empty or null list fires the OTP
                    // confirmation instead.
                    if (AppUtils.isLoggedIn()) {
                        if (SessionState.loanList != null && !SessionState.loanList.isEmpty()) {
                            if (fragment != null) {
                                CardListFragment df = fragment;
                                df.requireActivity().runOnUiThread(new CardPinRunnable(df, 3));
                            }
                        } else {
                            new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog).fire();
                        }
                    } else {
                        if (SessionState.loanDeposits != null && !SessionState.loanDeposits.isEmpty()) {
                            if (fragment != null) {
                                CardListFragment df = fragment;
                                df.requireActivity().runOnUiThread(new CardPinRunnable(df, 2));
                            }
                        } else {
                            new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog).fire();
                        }
                    }
                    break;

                case MoneyRequest:
                    intent = new Intent(context, GenerateQRCodeActivity.class);
                    break;
                case ChangeMainAccountOfCard:
                    // With loanDeposits present, a runnable built from the fragment and the card
                    // number is posted to the UI thread. Otherwise a confirmation for changing the
                    // card's main account is fired.
                    if (SessionState.loanDeposits != null && !SessionState.loanDeposits.isEmpty()) {
                        if (fragment != null) {
                            CardListFragment df = fragment;
                            String cardNumber = selectedCard.accountNumber;
                            if (cardNumber != null) {
                                df.requireActivity().runOnUiThread(new com.google.android.material.datepicker.i(17, df, cardNumber));
                            }
                        }
                    } else {
                        new ConfirmTransaction(CardRequestType.ChangeMainAccountOfCard, selectedCard.accountNumber).fire();
                    }
                    break;
                case Limitation:
                    intent = new Intent(context, CardLimitationReportActivity.class);
                    // The card number is passed under its own key, as well as the card extra added
                    // below.
                    intent.putExtra("limitation_card_report_card_number", selectedCard.accountNumber);
                    break;
            }

            if (intent == null) {
                return;
            }

            // Every activity started from here also receives the whole selected card as "card".
            intent.putExtra("card", selectedCard);
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).
                inflate(layoutId, parent, false);
        // The holder is given this adapter so its views can route clicks back to onClick.
        return new CardViewHolder2(this, view);
    }

}
