package mobile.banking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AmountField;
import mobile.banking.util.CardDataStore;
import mobile.banking.util.AppUtils;

import app.ui2.EditTextActionListener;
import app.ui2.EditTextProvider;
import app.ui2.Refreshable;

/**
 * Custom view that splits a card number across four edit fields and shows bank and owner details
 * beside them. It is its own text watcher, key listener and clipboard listener for all four
 * fields, so every handler checks focus before acting.
 */
public class CardNumberWithOwnerLayout extends LinearLayout implements EditTextActionListener,
        TextWatcher, View.OnKeyListener {

    // Card number parts
    public MonitoringEditText cardPart1, cardPart2, cardPart3, cardPart4;

    // UI elements
    public TextView cardNumberTitle;
    public ImageView bankIcon;
    public TextView ownerName;
    public ProgressBar progressBar;
    public TextView bankName;

    // Helper bound to the root view and the last activity
    public AmountField rootViewHelper;

    public Refreshable searchListener;

    /**
     * Optional; when null, focus advancement and backspace handling get a null next view.
     */
    public EditTextProvider nextViewProvider = null;

    public CardNumberWithOwnerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CardNumberWithOwnerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Returns the view that should take focus after the fourth field, or null if no provider was
     * set.
     */
    private View getNextView() {
        if(nextViewProvider != null){
            return nextViewProvider.getEditText();
        }else {
            return null;
        }
    }

    /**
     * Any failure during inflation or lookup is swallowed, so later calls can meet null fields;
     * most methods guard against this with their own try blocks.
     */
    public final void initViews() {
        try {
            // Inflate the layout
            LayoutInflater.from(getContext()).inflate(R.layout.layout_card_number_with_owner, this, true);

            // Initialize views
            cardPart1 = findViewById(R.id.cardNumber1);
            cardPart2 = findViewById(R.id.cardNumber2);
            cardPart3 = findViewById(R.id.cardNumber3);
            cardPart4 = findViewById(R.id.cardNumber4);
            cardNumberTitle = findViewById(R.id.textViewCardNumberTitle);
            bankIcon = findViewById(R.id.imageViewBankIcon);
            ownerName = findViewById(R.id.textViewCardOwner);
            progressBar = findViewById(R.id.progressBarCardNumber);
            bankName = findViewById(R.id.textViewBankName);

            // Bound to the root view and the static last activity at construction time, so it
            // reflects whichever activity was most recent when the view was built.
            rootViewHelper = new AmountField(getRootView(), BaseActivity.lastActivity);

            // Add text watchers for each part
            addTextWatchers();

            // Register for clipboard command events
            cardPart1.setOnClipCommandListener(this);
            cardPart2.setOnClipCommandListener(this);
            cardPart3.setOnClipCommandListener(this);
            cardPart4.setOnClipCommandListener(this);

            // Set up key listeners
            cardPart1.setOnKeyListener(this);
            cardPart2.setOnKeyListener(this);
            cardPart3.setOnKeyListener(this);
            cardPart4.setOnKeyListener(this);

        } catch (Exception e) {
            // Exceptions are deliberately discarded here and throughout this class.
            e.getMessage();
        }
    }

    /**
     * The helper is told about attachment only after the superclass has attached the view.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            rootViewHelper.onViewAttached();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void addTextWatchers() {
        try {
            // Add this as listener to each EditText
            cardPart1.addTextChangedListener(this);
            cardPart2.addTextChangedListener(this);
            cardPart3.addTextChangedListener(this);
            cardPart4.addTextChangedListener(this);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Must mirror addTextWatchers exactly, or a later add would register this listener twice on
     * some field.
     */
    public final void removeTextWatchers() {
        try {
            cardPart1.removeTextChangedListener(this);
            cardPart2.removeTextChangedListener(this);
            cardPart3.removeTextChangedListener(this);
            cardPart4.removeTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setSearchInterface(Refreshable listener) {
        this.searchListener = listener;
    }

    /**
     * Accepts a listener but stores nothing; calls have no effect.
     */
    public void setExtraTextWatcherInterface(ExtraTextWatcherInterface listener) {
    }

    /** What a screen that watches this layout's text implements; the layout keeps no such listener. */
    public interface ExtraTextWatcherInterface {
        /** Told after the card number's text changed (ConvertCardShebaDepositActivity checks the bin there). */
        void extraOnTextChanged();
    }

    public void setNextViewInterface(EditTextProvider nextViewProvider) {
        this.nextViewProvider = nextViewProvider;
    }

    @Override
    public final void onTextCut(View parentView) {
        // Not implemented
    }

    /**
     * Copy shows the joined sixteen-digit string as a message rather than writing it to the
     * clipboard here.
     */
    @Override
    public final void onTextCopy(View parentView) {
        try {
            AppUtils.showMessageOnUi(getCardNumber(), null);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Paste is ignored unless one of the four fields has focus, so pastes aimed at other views are
     * not captured.
     */
    @Override
    public final void onTextPaste(View parentView) {
        try {
            // Skip if no field has focus
            if (!(cardPart1.isFocused() || cardPart2.isFocused() || cardPart3.isFocused() || cardPart4.isFocused()))
                return;

            // Use CardDataStore to handle paste operation
            boolean success = CardDataStore.fillCardFields(cardPart1, cardPart2, cardPart3, cardPart4, this);

            // After paste, focus at last segment
            cardPart4.requestFocus();
            // Caret goes to the end of the fourth field, whether or not the fill succeeded.
            cardPart4.setSelection(cardPart4.getText().toString().length());

            // Listeners are notified only when the paste actually filled the fields.
            if (success) {
                rootViewHelper.onInputChanged();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not implemented
    }

    /**
     * The focus check keeps programmatic setText calls on unfocused fields from refreshing search
     * or moving focus.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // Skip if no field has focus
            if (!(cardPart1.isFocused() || cardPart2.isFocused() || cardPart3.isFocused() || cardPart4.isFocused()))
                return;

            // Notify listener if available
            if (searchListener != null) {
                searchListener.refresh();
            }

            // Use CardDataStore to handle focus advancement
            CardDataStore.advanceFocusOnInput(s, cardPart1, cardPart2, cardPart3, cardPart4, getNextView());

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A jump of more than three characters in one change is treated as a paste or autofill and
     * spread across all four fields. For example, typing one digit gives count 1, while pasting
     * "1234567812345678" gives count 16.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Skip if no field has focus
            if (!(cardPart1.isFocused() || cardPart2.isFocused() || cardPart3.isFocused() || cardPart4.isFocused()))
                return;

            // If more than 3 characters were added at once
            if (count > 3) {
                CardDataStore.fillCardFields(cardPart1, cardPart2, cardPart3, cardPart4, this);
            }

            // Runs on every focused change, including after a redistributed fill.
            rootViewHelper.onInputChanged();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onBackKey(View childView) {
        // Not implemented
    }

    /**
     * Set card number from a formatted string (with dashes)
     */
    public void setCardNumber(String cardNumber) {
        // Expects "dddd-dddd-dddd-dddd". Input that splits into fewer than four parts is ignored.
        // A null argument throws NullPointerException.
        String[] parts = cardNumber.split("-");
        if (parts.length > 3) {
            // Temporarily remove text watchers to avoid triggers
            removeTextWatchers();

            // Set the values
            cardPart1.setText(parts[0]);
            cardPart2.setText(parts[1]);
            cardPart3.setText(parts[2]);
            cardPart4.setText(parts[3]);

            // Focus at last segment
            cardPart4.requestFocus();
            cardPart4.setSelection(cardPart4.getText().toString().length());

            // Re-add watchers
            addTextWatchers();
        }
    }

    /**
     * Only key-down events are handled, so each key press runs backspace focus logic once rather
     * than twice.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        try {
            // Only handle key-down events from card fields
            if (view instanceof MonitoringEditText && event.getAction() == KeyEvent.ACTION_DOWN) {
                MonitoringEditText currentEditText = (MonitoringEditText) view;

                CardDataStore.handleBackspaceFocus(currentEditText, keyCode, cardPart1, cardPart2, cardPart3, cardPart4, getNextView());
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Return false to allow other handlers to process the event
        return false;
    }

    /**
     * Get the card number from all four segments
     */
    public String getCardNumber() {
        // Parts are joined without separators. For example, "1234","5678","9012","3456" gives
        // "1234567890123456".
        try {
            return cardPart1.getText().toString() +
                    cardPart2.getText().toString() +
                    cardPart3.getText().toString() +
                    cardPart4.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * The four segments joined with the separator (ConvertCardShebaDepositActivity sends " ").
     */
    public String getCardNumber(String separator) {
        try {
            return cardPart1.getText().toString() + separator +
                    cardPart2.getText().toString() + separator +
                    cardPart3.getText().toString() + separator +
                    cardPart4.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Clear all fields
     */
    public final void clearFields() {
        // Restores the initial look: title shown, bank and owner details and the spinner hidden.
        // Clearing text on focused fields still fires the text watchers.
        try {
            cardPart1.setText("");
            cardPart2.setText("");
            cardPart3.setText("");
            cardPart4.setText("");

            bankName.setText("");
            ownerName.setText("");

            cardNumberTitle.setVisibility(View.VISIBLE);
            bankName.setVisibility(View.GONE);
            ownerName.setVisibility(View.GONE);
            bankIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
