/*
 * Amount entry view that inflates a plain or curved layout and reads styled attributes for length
 * limit, bounds and error messages. It exposes the amount as LiveData of BigDecimal, and a text
 * watcher is attached to the field at setup. validateAmount checks the text against minValue and
 * maxValue, then shows the matching error or restores the normal background. setAmount posts
 * values into amountData, which an observer added on attach and removed on detach follows; that
 * observer needs the base activity to be a LifecycleOwner.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import mobile.banking.util.NumberUtil;

import androidx.annotation.Nullable;
import androidx.compose.runtime.livedata.LiveDataObserver;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.search.h;

import java.math.BigDecimal;
import java.util.Timer;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public class AmountLayout extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public TextView amountLabel;
    public EditText amountEdit;
    public TextView errorTextView;
    public Context context;
    public boolean curved = false;
    public boolean hasError = false;
    /**
     * A bound of 0 or less counts as unset, so with both at 0 every amount is in range.
     */
    public Long maxValue = 0L;
    public Long minValue = 0L;
    /**
     * Maximum characters in the field, from the moneyLength attribute and 11 by default; every
     * character, separators included, counts toward it.
     */
    public int moneyLength;
    public final MutableLiveData amountData = new MutableLiveData();
    /**
     * Shown for amounts at or below minValue and for empty text, while maxErrorText is shown for
     * amounts at or above maxValue.
     */
    public String errorText = "";
    public String maxErrorText = "";
    /**
     * Resolved from nextViewId when the view attaches; it stays null when the id is 0.
     */
    public View nextView;
    public int nextViewId;

    public final h textWatcher = new h(this, 6);
    public Timer timer = new Timer();
    /** Whether the typed amount is also spelt out in words under the field (off unless a screen sets it). */
    public boolean showLetters = false;
    /** The line under the field that holds the amount in words. */
    public TextView lettersTextView;
    /**
     * Kept so that detaching removes exactly the observer added on attach.
     */
    private LiveDataObserver amountObserver;

    /**
     * Spells the typed amount out in words in the letters line, shown while the text holds a
     * number and hidden while it holds none.
     */
    public static void updateLetters(AmountLayout amountLayout, String text) {
        // findViewById gives null when the inflated layout has no amount_letters view, and then
        // nothing is spelt out.
        if (amountLayout.lettersTextView == null) {
            return;
        }
        String words = NumberUtil.amountInWords(text);
        amountLayout.lettersTextView.setText(words);
        amountLayout.lettersTextView.setVisibility(words.length() > 0 ? VISIBLE : GONE);
    }

    public static void validateAmount(AmountLayout amountLayout, String str) {
        try {
            // Commas are stripped before parsing, so "1,500,000" is read as 1500000; an amount
            // equal to a bound counts as in range.
            if (isWithinRange(Long.parseLong(AppUtils.removeChar(str, ',')), amountLayout.minValue, amountLayout.maxValue).booleanValue()) {
                amountLayout.resetErrorState();
            } else if (amountLayout.minValue.longValue() >= Long.parseLong(AppUtils.removeChar(str, ','))) {
                amountLayout.setErrorText(amountLayout.errorText);
            } else if (Long.parseLong(AppUtils.removeChar(str, ',')) >= amountLayout.maxValue.longValue()) {
                amountLayout.setErrorText(amountLayout.maxErrorText);
            }
        } catch (Exception e) {
            e.getMessage();
            // Text that cannot be parsed as a long clears the error when it is non-empty, while
            // empty text shows errorText.
            if (str.length() > 0) {
                amountLayout.resetErrorState();
            } else {
                amountLayout.setErrorText(amountLayout.errorText);
            }
        }
    }

    public LiveData<BigDecimal> getAmount() {
        return this.amountData;
    }

    public static Boolean isWithinRange(Long l, Long l2, Long l3) {
        if (l2.longValue() > 0 && l3.longValue() > 0) {
            // Both bounds set: inclusive at each end, so min 1000 and max 5000 accept 1000 and
            // 5000 but reject 999 and 5001.
            return ((l.longValue() > l2.longValue() ? 1 : (l.longValue() == l2.longValue() ? 0 : -1)) >= 0) && (l3.longValue() > l.longValue() ? 1 : (l3.longValue() == l.longValue() ? 0 : -1)) >= 0;
        }
        if (l2.longValue() > 0) {
            if (l.longValue() < l2.longValue()) {
                return false;
            }
        } else if (l3.longValue() > 0 && l3.longValue() < l.longValue()) {
            // Only a maximum: values above it fail; with a minimum only, values below it fail, and
            // with neither bound every value passes.
            return false;
        }
        return true;
    }

    /**
     * Hides the error line and restores the background for the current style, curved or plain.
     */
    public final void resetErrorState() {
        try {
            this.errorTextView.setVisibility(View.GONE);
            if (this.curved) {
                this.amountEdit.setBackground(ContextCompat.getDrawable(this.context, R.drawable.edittext_curve));
            } else {
                this.amountEdit.setBackground(ContextCompat.getDrawable(this.context, R.drawable.edittext_selector));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public AmountLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet, 0);
    }

    public AmountLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet, defStyleAttr);
    }

    public void setMaxLength(int maxLength) {
        InputFilter[] filterArr = {new InputFilter.LengthFilter(maxLength)};
        this.amountEdit.setFilters(filterArr);
    }

    public void setMaxValue(Long l) {
        this.maxValue = l;
    }

    public void setMinValue(Long l) {
        this.minValue = l;
    }

    public void setErrorText(String str) {
        try {
            // Text that AppUtils.isMeaningful rejects leaves the view as it is, so an error
            // already shown stays shown.
            if (AppUtils.isMeaningful(str)) {
                this.errorTextView.setVisibility(View.VISIBLE);
                this.errorTextView.setText(str);
                this.amountEdit.setBackground(ContextCompat.getDrawable(this.context, R.drawable.edittext_curve_error_style));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void initView(Context context, AttributeSet attributeSet, int i) {
        LinearLayout inflate;
        // Inflation and the later LifecycleOwner cast use the base activity, while the attributes
        // below are read from the context passed in.
        this.context = AppUtils.getBaseActivity(context);
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AmountLayout, i, 0);
        this.curved = obtainStyledAttributes.getBoolean(R.styleable.AmountLayout_curved, false);
        this.hasError = obtainStyledAttributes.getBoolean(R.styleable.AmountLayout_hasError, false);
        // Inflating with this view as root adds the layout's children to it and returns this view,
        // so the lookups below search this view.
        if (!this.curved) {
            inflate = (LinearLayout) layoutInflater.inflate(R.layout.layout_amount, this);
        } else {
            inflate = (LinearLayout) layoutInflater.inflate(R.layout.layout_amount_curved, this);
        }
        this.amountEdit = inflate.findViewById(R.id.transfer_amount_value);
        this.amountLabel = inflate.findViewById(R.id.text_amount);
        this.errorTextView = inflate.findViewById(R.id.error_text);
        this.lettersTextView = inflate.findViewById(R.id.amount_letters);
        int i2 = obtainStyledAttributes.getInteger(R.styleable.AmountLayout_moneyLength, 11);
        this.moneyLength = i2;
        setMaxLength(i2);
        this.nextViewId = obtainStyledAttributes.getResourceId(R.styleable.AmountLayout_nextView, 0);
        this.amountEdit.addTextChangedListener(this.textWatcher);
        // Without hasError the bounds stay 0, so every parsed amount is in range, and the normal
        // background is set now.
        if (this.hasError) {
            this.errorText = obtainStyledAttributes.getString(R.styleable.AmountLayout_errorText);
            this.maxErrorText = obtainStyledAttributes.getString(R.styleable.AmountLayout_maxErrorText);
            String string = obtainStyledAttributes.getString(R.styleable.AmountLayout_minValue);
            String string2 = obtainStyledAttributes.getString(R.styleable.AmountLayout_maxValue);
            Long l = 0L;
            Long parsedMin;
            // A missing or non-numeric minValue attribute (getString gives null or text that
            // parseLong rejects) falls back to 0.
            try {
                parsedMin = Long.parseLong(string);
            } catch (Exception e) {
                e.getMessage();
                parsedMin = l;
            }
            this.minValue = parsedMin;
            try {
                // On failure l keeps its initial 0, so an unset maxValue also means no upper
                // bound.
                l = Long.parseLong(string2);
            } catch (Exception e2) {
                e2.getMessage();
            }
            this.maxValue = l;
        } else {
            resetErrorState();
        }
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Looked up from the root view, so the next view may sit anywhere in the window, not
            // only inside this layout.
            if (this.nextViewId != 0) {
                this.nextView = getRootView().findViewById(this.nextViewId);
            }
            try {
                // The cast fails and no observer is registered when the base activity is not a
                // LifecycleOwner.
                LiveDataObserver observer = new LiveDataObserver(this, 1);
                amountData.observe((LifecycleOwner) this.context, observer);
                this.amountObserver = observer;
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.amountObserver != null) {
            amountData.removeObserver(this.amountObserver);
            this.amountObserver = null;
        }
    }

    public void setAmount(BigDecimal amount) {
        try {
            // BigDecimal.equals also compares scale, so 100 and 100.00 count as different and both
            // are posted; a null amount throws and nothing is posted.
            if (amount.equals(this.amountData.getValue())) {
                return;
            }
            // postValue delivers on the main thread later, so getValue may still return the old
            // value right after this call; if several posts come before delivery, only the last
            // reaches observers.
            this.amountData.postValue(amount);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
