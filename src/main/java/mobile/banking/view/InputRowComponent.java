/*
 * Builds a form row around an inflated input layout. setupAttributes inflates the binding, toggles
 * the title and then defers to the parent. applyAttributes reads the row's XML attributes into a
 * hint, a value, an input type, a top margin, a length cap and a next-view id. Edits to the input
 * are reported back to this class, and once the text reaches the length cap, focus passes to the
 * view resolved from nextViewId when the row is attached to a window. Most steps swallow
 * exceptions, so a bad attribute or a missing view leaves the row partly set up instead of
 * failing.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;

import mobile.banking.databinding.SearchInputBinding;

import mob.banking.android.R;

import mobile.banking.util.FocusSelector;
import mobile.banking.util.StringUtil;

import app.ui2.InverseTextWatcher;

public class InputRowComponent extends RowComponent implements TextWatcher {

    /**
     * Null until setupAttributes inflates the layout, and every accessor below reads through it.
     */
    public SearchInputBinding binding;
    public View nextView;
    /**
     * Resource id of the view that takes focus when the input is full. A value of 0 means none,
     * and the id is turned into nextView only in onAttachedToWindow.
     */
    public int nextViewId;
    /**
     * Top margin of the input in pixels, as read in applyAttributes.
     */
    public float marginTop;
    /**
     * Length cap, used both as the input filter and as the trigger for moving focus in
     * afterTextChanged.
     */
    public int maxLength;

    public InputRowComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public InputRowComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView getImageLeft() {
        return binding.icon;
    }

    @Override
    public final void setupAttributes(Context context, AttributeSet attrs, int defStyle) {
        try
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflates straight into this row and registers this class as a watcher on the input,
            // so afterTextChanged sees every edit.
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_input_row_component, this, true, DataBindingUtil.getDefaultComponent());
            binding.searchInput.addTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
            // If inflation fails, the title toggle and the parent's setup are both skipped and
            // binding stays null.
            return;
        }

        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputRowComponent);
            try {
                // The title shows unless the attribute is explicitly false.
                boolean isShow = ta.getBoolean(R.styleable.InputRowComponent_hasTitleHeader, true);
                if (!isShow) {
                    binding.titleText.setVisibility(GONE);
                } else {
                    binding.titleText.setVisibility(VISIBLE);
                }

            } finally {
                ta.recycle();
            }

        }catch (Exception e){
            e.getMessage();
        }

        try {
            // The parent's setup runs last, so anything it reaches here that reads binding finds
            // the layout already inflated.
            super.setupAttributes(context, attrs, defStyle);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void applyAttributes() {
        try {
            super.applyAttributes();

            if (attributes.getBoolean(R.styleable.InputRowComponent_curvedEditText, false))
            {
                binding.searchInput.setBackgroundResource(R.drawable.edittext_curve);
            }

            String hint = attributes.getString(R.styleable.InputRowComponent_inputHint);

            // The hint is replaced only when the layout already gives a non-null hint that
            // differs, so an input with no hint in its layout keeps none.
            if (!StringUtil.isBlank(hint)){
                try {
                    if (binding.searchInput.getHint() != null && !binding.searchInput.getHint().toString().equals(hint)) {
                        binding.searchInput.setHint(hint);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            String value = attributes.getString(R.styleable.InputRowComponent_inputValue);

            if (!StringUtil.isBlank(value)){setInputText(this, value);}

            int inputType = attributes.getInt(R.styleable.InputRowComponent_android_inputType, 0);

            // An input type of 0 keeps the type from the layout.
            if (inputType != 0){binding.searchInput.setInputType(inputType);}

            // getDimension returns pixels, and the fallback of 5 is also taken as pixels, not dp.
            marginTop = attributes.getDimension(R.styleable.InputRowComponent_edTextMarginTop, 5);

            // The cast needs the input's parent to be a RelativeLayout. Otherwise the exception is
            // caught below, and the length cap and next-view id that follow are never applied.
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) binding.searchInput.getLayoutParams();

            // Only the top margin changes, and the other three are copied from the existing
            // params.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int)marginTop,marginLayoutParams.rightMargin,marginLayoutParams.bottomMargin);

            binding.searchInput.setLayoutParams(marginLayoutParams);

            // Without the attribute, the cap is 500 characters.
            setMaxLength(attributes.getInteger(R.styleable.InputRowComponent_android_maxLength, 500));

            nextViewId = attributes.getResourceId(R.styleable.InputRowComponent_nextView, 0);

        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public int[] getAttrs(){

        return R.styleable.InputRowComponent;
    }

    public final void showDefaultState() {

        try {
            // Shows the progress bar in place of the action button and the divider.
            binding.progressBar.setVisibility(VISIBLE);
            binding.actionButton.setVisibility(GONE);
            binding.divider.setVisibility(GONE);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final String readTitle(TypedArray ta) {
        return  ta.getString(R.styleable.InputRowComponent_textTitle);
    }

    /** The row's content views (its input, icon, button and title), as the forms read {@code row.content}. */
    public SearchInputBinding getContent() {
        return binding;
    }

    public Button getRightButton() {

        return binding.actionButton;
    }

    @Override
    public TextView getTextViewTitle(){
        return binding.titleText;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // The lookup happens from the root at attach time, when the hierarchy holding the
            // target exists. If no view has that id, nextView stays null.
            if (nextViewId != 0) {
                nextView = this.getRootView().findViewById(nextViewId);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * @return currently editText text
     */
    public static String getInputText(InputRowComponent inputRowComponent)
    {
        // Stays "" when binding or its text is null, because the exception is caught and this
        // initial value is returned.
        String text = "";

        try {
            text = inputRowComponent.binding.searchInput.getText().toString();
        } catch (Exception e) {
            e.getMessage();
        }

        return text;

    }

    private int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {

        try {
            // The field is stored before binding is touched, so it is kept even if the filter
            // cannot be installed.
            this.maxLength = maxLength;

            InputFilter[] fArray = new InputFilter[1];

            fArray[0] = new InputFilter.LengthFilter(maxLength);

            // Replaces every filter on the input with this single one, dropping any set earlier.
            binding.searchInput.setFilters(fArray);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public static void bindTextListener(InputRowComponent view, final InverseBindingListener textAttrChanged) {
        // A null listener adds nothing. Each call adds one more watcher, so binding twice reports
        // each change twice.
        if (textAttrChanged != null){view.binding.searchInput.addTextChangedListener(new InverseTextWatcher(textAttrChanged, 1));}
    }

    public static void setInputText(InputRowComponent inputRowComponent, String value) {

        try {
            // Writes only when the text differs, so an unchanged value does not reset the cursor
            // or fire the watchers again. A null current text means nothing is written.
            if (inputRowComponent.binding.searchInput.getText() != null &&
                    !inputRowComponent.binding.searchInput.getText().toString().equals(value)
            )
            {
                inputRowComponent.binding.searchInput.setText(value);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        try
        {
            // The length filter stops input at the cap, so this fires when the last allowed
            // character arrives. With a cap of 4, the fourth character passes nextView to
            // FocusSelector.
            if (binding.searchInput.getText().toString().length() == getMaxLength())
            {
                new FocusSelector().focusFirstEditText(nextView);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Only stores the id. nextView does not change until the next onAttachedToWindow.
     */
    public void setNextViewId(int nextViewId) {
        this.nextViewId = nextViewId;
    }
}
