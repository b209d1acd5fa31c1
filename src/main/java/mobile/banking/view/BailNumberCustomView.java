/*
 * Four-field number entry view that inflates the bail number layout and reads its four
 * MonitoringEditText fields back as one joined string. It listens to its own fields for text
 * changes, keys and clipboard commands. Focus moves on typing and backspace, and the splitting of
 * a paste, are handed to CardDataStore. A paste that fills the fields refreshes the CardEditUtil
 * helper, which is attached each time the view enters a window. setCardNumber fills the fields
 * from a dash-separated string while this view's watchers are detached.
 */
package mobile.banking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppUtils;
import mobile.banking.util.CardEditUtil;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.CardDataStore;

import app.ui2.EditTextActionListener;
import app.ui2.EditTextProvider;
import app.ui2.Refreshable;
import mobile.banking.view.CardNumberWithOwnerLayout.ExtraTextWatcherInterface;

public class BailNumberCustomView extends LinearLayout implements TextWatcher, EditTextActionListener, View.OnKeyListener {
    public MonitoringEditText cardPart1;
    public MonitoringEditText cardPart2;
    public MonitoringEditText cardPart3;
    public MonitoringEditText cardPart4;
    /**
     * Built once in initViews with the last recorded activity; its attach and refresh are driven
     * from this view.
     */
    public CardEditUtil cardHelper;

    public BailNumberCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public BailNumberCustomView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }

    public final void addTextWatchers() {
        try {
            this.cardPart1.addTextChangedListener(this);
            this.cardPart2.addTextChangedListener(this);
            this.cardPart3.addTextChangedListener(this);
            this.cardPart4.addTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns null, so the CardDataStore helpers are given no view after the fourth field.
     */
    private View getNextView() {
        return null;
    }

    public final void initViews() {
        try {
            // attachToRoot true puts the layout's children directly inside this view, so the
            // findViewById calls below find them.
            LayoutInflater.from(getContext()).inflate(R.layout.layout_bail_number, this, true);
            this.cardPart1 = findViewById(R.id.cardNumber1);
            this.cardPart2 = findViewById(R.id.cardNumber2);
            this.cardPart3 = findViewById(R.id.cardNumber3);
            this.cardPart4 = findViewById(R.id.cardNumber4);
            findViewById(R.id.textViewCardNumberTitle);
            findViewById(R.id.imageViewBankIcon);
            findViewById(R.id.textViewCardOwner);
            findViewById(R.id.progressBarCardNumber);
            findViewById(R.id.textViewBankName);
            // This runs in the constructor, before the view has a parent, so getRootView() returns
            // this view itself.
            this.cardHelper = new CardEditUtil(getRootView(), BaseActivity.lastActivity);
            addTextWatchers();
            // This view receives copy, cut, paste and back-key commands and key events from every
            // field.
            this.cardPart1.setOnClipCommandListener(this);
            this.cardPart2.setOnClipCommandListener(this);
            this.cardPart3.setOnClipCommandListener(this);
            this.cardPart4.setOnClipCommandListener(this);
            this.cardPart1.setOnKeyListener(this);
            this.cardPart2.setOnKeyListener(this);
            this.cardPart3.setOnKeyListener(this);
            this.cardPart4.setOnKeyListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // android.text.TextWatcher
    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            // Focus moves only while one of the fields has focus, so text set when none is focused
            // leaves focus where it is.
            if (this.cardPart1.isFocused() || this.cardPart2.isFocused() || this.cardPart3.isFocused() || this.cardPart4.isFocused()) {
                CardDataStore.moveFocusOnTextChanged(editable, this.cardPart1, this.cardPart2, this.cardPart3, this.cardPart4, getNextView());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public String getCardNumber() {
        try {
            // Joined with no separators, e.g. "1234", "5678", "9012" and "3456" give
            // "1234567890123456"; any failure yields an empty string.
            return this.cardPart1.getText().toString() + this.cardPart2.getText().toString() + this.cardPart3.getText().toString() + this.cardPart4.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Runs on every attach; an exception here is dropped so attachment still completes.
            this.cardHelper.attach();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override // app.ui2.EditTextActionListener
    public final void onBackKey(View view) {
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        try {
            // Only ACTION_DOWN is handled, so each key press moves focus once rather than again on
            // key up.
            if (view != null && (view instanceof MonitoringEditText) && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                CardDataStore.handleBackspaceFocus((MonitoringEditText) view, i, this.cardPart1, this.cardPart2, this.cardPart3, this.cardPart4, getNextView());
            }
            // Returning false leaves the event unconsumed, so the field still applies the key
            // itself, e.g. deleting a character.
            return false;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // app.ui2.EditTextActionListener
    public final void onTextCopy(View view) {
        try {
            // Copy passes the joined number, as built by getCardNumber, to
            // AppUtils.showMessageOnUi.
            AppUtils.showMessageOnUi(getCardNumber(), null);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override // app.ui2.EditTextActionListener
    public final void onTextCut(View view) {
    }

    @Override // app.ui2.EditTextActionListener
    public final void onTextPaste(View view) {
        try {
            if (this.cardPart1.isFocused() || this.cardPart2.isFocused() || this.cardPart3.isFocused() || this.cardPart4.isFocused()) {
                // Fields are filled only when one of them is focused. Whatever the result, focus
                // and cursor go to the end of the fourth field, and only a true result refreshes
                // the helper.
                boolean fillBailCardFields = CardDataStore.fillBailCardFields(this.cardPart1, this.cardPart2, this.cardPart3, this.cardPart4, this);
                this.cardPart4.requestFocus();
                MonitoringEditText monitoringEditText = this.cardPart4;
                monitoringEditText.setSelection(monitoringEditText.getText().toString().length());
                if (fillBailCardFields) {
                    this.cardHelper.refresh();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setCardNumber(String str) {
        // Expects four parts joined by dashes; with two or three parts the missing fields are left
        // empty, and with no dash nothing happens.
        String[] split = str.split("-");
        if (split.length > 1) {
            try {
                // Watchers come off before the fields are filled so that afterTextChanged does not
                // move focus field by field; they go back on once all four are set.
                this.cardPart1.removeTextChangedListener(this);
                this.cardPart2.removeTextChangedListener(this);
                this.cardPart3.removeTextChangedListener(this);
                this.cardPart4.removeTextChangedListener(this);
            } catch (Exception e) {
                e.getMessage();
            }
            this.cardPart1.setText(split[0]);
            this.cardPart2.setText(split[1]);
            this.cardPart3.setText(split.length > 2 ? split[2] : "");
            this.cardPart4.setText(split.length > 3 ? split[3] : "");
            // Focus and cursor end after the last character of the fourth field, even when that
            // field was left empty.
            this.cardPart4.requestFocus();
            MonitoringEditText monitoringEditText = this.cardPart4;
            monitoringEditText.setSelection(monitoringEditText.getText().toString().length());
            addTextWatchers();
        }
    }

    public void setExtraTextWatcherInterface(ExtraTextWatcherInterface extraTextWatcherInterface) {
    }

    public void setNextViewInterface(EditTextProvider nextViewInterface) {
    }

    public void setSearchInterface(Refreshable searchInterface) {
    }
}
