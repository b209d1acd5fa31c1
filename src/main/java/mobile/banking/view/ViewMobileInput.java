/*
 * Mobile number input made of an auto-complete field and a contact button. The button's handler is
 * built from this view and the value 10. While the view is attached to a window, it registers as
 * an observer of activity results on its base activity. When a result arrives with request code
 * 1029 and RESULT_OK, it reads a contact number from the intent, normalizes it, and puts it in the
 * field with the caret at the end.
 */
package mobile.banking.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.google.android.material.datepicker.u_2;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.AppHelper;

import mobile.banking.interfaces.ActivityResultObservable;
import mobile.banking.interfaces.IActivityResultObserver;

public class ViewMobileInput extends FrameLayout implements IActivityResultObserver {
    public CustomAutoCompleteTextView mobileField;
    /**
     * Holds the base activity from AppUtils rather than the constructor's context. The attach and
     * detach hooks cast it to ActivityResultObservable.
     */
    public Context activity;

    public ViewMobileInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewMobileInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Uses the base activity, not the given context, because it is later cast to
        // ActivityResultObservable for observer registration.
        activity = AppUtils.getBaseActivity(context);

        // Inflates with the base activity and attaches the layout directly to this FrameLayout.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_mobile_input, this, true);
        mobileField = view.findViewById(R.id.mobileValue);
        ImageButton contactButton = view.findViewById(R.id.contactButton);

        contactButton.setOnClickListener(new u_2(this, 10));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 1029 and RESULT_OK are handled. Other codes, cancelled
        // results and null intents are ignored.
        if (requestCode == 1029 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    setMobile(AppHelper.readContactNumber(activity, data));
                }
                catch (Exception x) {
                    x.getMessage();
                }
            }
        }
    }

    public String getMobile() {
        // Returns the field text as typed, without normalization.
        return mobileField.getText().toString();
    }

    public void setMobile(String mobile) throws Exception{
        // Input that fails isMeaningful leaves the field unchanged. Exceptions from
        // normalizeNumber propagate to the caller.
        if (AppUtils.isMeaningful(mobile)) {
            mobile = AppHelper.normalizeNumber(mobile, true);
            mobileField.setText(mobile);
            mobileField.setSelection(mobileField.getText().length());
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // Registers while attached and unregisters on detach, so the activity holds no reference
        // to a detached view; the cast fails if the activity does not implement
        // ActivityResultObservable.
        super.onAttachedToWindow();
        ((ActivityResultObservable) activity).addObserver(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((ActivityResultObservable) activity).removeObserver(this);
    }
}
