/*
 * Shows a list of cards, each with a title for its type, its number split by dashes, and three
 * radio buttons for how its second PIN is checked. getView inflates a row once and keeps a
 * CardOtpHolder in the view's tag. Recycled rows reuse that holder and are refilled from the
 * MbsCard at the position. Each card is also put into the tags of the group and its buttons, so
 * touch or check handlers can find the card behind a row.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.CardOTPListActivity;
import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.util.AppUtils;
import mobile.banking.util.CardNumberUtil;
import touch.TouchListener;

public final class CardOtpAdapter extends BaseAdapter {
    /**
     * Serves as the Context for inflating rows and reading string resources, so it must be set
     * before the list asks for views.
     */
    public CardOTPListActivity activity;
    /**
     * Holds MbsCard objects. getCount reads its size directly, so it must be non-null before the
     * adapter is attached.
     */
    public ArrayList items;

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflation, holder setup, fonts and touch listeners run only for a new row. Every call,
     * including ones for recycled rows, sets the text, radio state and tags again.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        CardOtpHolder cardOtpHolder;
        Context context = this.activity;
        
        if (convertView == null) {
            // Inflating with a null parent means the row's layout parameters are not taken from
            // the list.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_card_otp, null);
            cardOtpHolder = new CardOtpHolder();
            
            TextView textView = convertView.findViewById(android.R.id.text1);
            cardOtpHolder.title = textView;
            
            textView = convertView.findViewById(android.R.id.text2);
            cardOtpHolder.subtitle = textView;
            
            RadioGroup radioGroup = convertView.findViewById(R.id.pinRadioGroup);
            cardOtpHolder.radioGroup = radioGroup;
            
            RadioButton radioButton = convertView.findViewById(R.id.pinStaticOTPRadio);
            cardOtpHolder.staticOtpRadio = radioButton;
            
            radioButton = convertView.findViewById(R.id.pinStaticRadio);
            cardOtpHolder.staticRadio = radioButton;
            
            radioButton = convertView.findViewById(R.id.pinOTPRadio);
            cardOtpHolder.otpRadio = radioButton;

            AppUtils.applyFont(cardOtpHolder.title);
            AppUtils.applyFont(cardOtpHolder.subtitle);
            AppUtils.applyFont(cardOtpHolder.staticOtpRadio);
            AppUtils.applyFont(cardOtpHolder.staticRadio);
            AppUtils.applyFont(cardOtpHolder.otpRadio);

            // One TouchListener instance is shared by all three radio buttons of the row.
            TouchListener touchListener = new TouchListener(2);
            cardOtpHolder.staticOtpRadio.setOnTouchListener(touchListener);
            cardOtpHolder.staticRadio.setOnTouchListener(touchListener);
            cardOtpHolder.otpRadio.setOnTouchListener(touchListener);
            // Clearing the check-change listener here means setChecked below does not trigger a
            // group callback during binding.
            cardOtpHolder.radioGroup.setOnCheckedChangeListener(null);

            convertView.setTag(cardOtpHolder);
        } else {
            cardOtpHolder = (CardOtpHolder) convertView.getTag();
        }
        // The position must be within items, and every element must be an MbsCard, or the cast
        // fails.
        MbsCard item = (MbsCard) this.items.get(position);
        
        // Picks the title from the card type's ordinal: 1 debit, 2 credit, 3 prepaid, 4
        // debit-credit, 5 loan, and any other ordinal (0 included) unknown. For example, a card
        // whose cardType ordinal is 3 is shown with the prepaid title.
        cardOtpHolder.title.setText(
                item.cardType.ordinal() != 1 ? 
                        item.cardType.ordinal() != 2 ? 
                                item.cardType.ordinal() != 3 ? 
                                        item.cardType.ordinal() != 4 ? 
                                                item.cardType.ordinal() != 5 ? context.getString(R.string.card_type_unknown) : 
                                                        context.getString(R.string.card_type_loan) : 
                                                context.getString(R.string.card_type_debitCredit) : 
                                        context.getString(R.string.card_type_prepaid) : 
                                context.getString(R.string.card_type_credit) : 
                        context.getString(R.string.card_type_debit));

        cardOtpHolder.subtitle.setText(CardNumberUtil.formatWithDashes(item.number));

        // The three cases set only one button to checked. If pin2ValidationType is none of them,
        // such as null, a recycled row keeps whatever button it had checked before.
        AuthType authType = item.pin2ValidationType;
        if (authType == AuthType.Static) {
            cardOtpHolder.staticRadio.setChecked(true);
        } else if (authType == AuthType.Otp) {
            cardOtpHolder.otpRadio.setChecked(true);
        } else if (authType == AuthType.StaticAndOtp) {
            cardOtpHolder.staticOtpRadio.setChecked(true);
        }

        // The tags are rewritten on every bind, so a handler reading a tag gets the card now
        // shown, not the card the recycled view held earlier.
        cardOtpHolder.radioGroup.setTag(item);
        cardOtpHolder.staticOtpRadio.setTag(item);
        cardOtpHolder.staticRadio.setTag(item);
        cardOtpHolder.otpRadio.setTag(item);

        return convertView;
    }
}
