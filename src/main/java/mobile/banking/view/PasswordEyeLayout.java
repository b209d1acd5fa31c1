/*
 * Compound layout that inflates a password field and an eye icon into itself, then reads the
 * hasEye and maxPasswordLen XML attributes. When hasEye is set, the layout watches the field's
 * text. It fades the icon in while the field is focused and non-empty, and fades it out once the
 * text is empty. Both constructors run init once. Later changes come only through the TextWatcher
 * callbacks and the two public setters.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.datepicker.u_2;

import mob.banking.android.R;

public class PasswordEyeLayout extends RelativeLayout implements TextWatcher {

    public EditText passwordField;
    public ImageView eyeIcon;
    /**
     * Fallback when XML gives no maxPasswordLen, so the field accepts at most 16 characters by
     * default.
     */
    public final int defaultMaxLength = 16;

    public PasswordEyeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PasswordEyeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Field initializers run right after super() returns, so this listener already exists when
     * init calls setHasEye. It is built from this layout and the value 9, and it is attached to
     * the icon only when hasEye is true.
     */
    public final u_2 eyeClickListener = new u_2(this, 9);

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        RelativeLayout parentView;
        TypedArray typedArray;

        //Inflate the view and map elements
        parentView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_password_eye, this);
        // Looks up both views on the inflated layout; setHasEye and setPasswordMaxLen dereference
        // them, so this must happen before either setter runs.
        passwordField = parentView.findViewById(R.id.password);
        eyeIcon = parentView.findViewById(R.id.passwordImage);
        // Resolves attributes from XML, then from the theme style given by defStyleAttr; 0 is
        // passed as the default style resource.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEyeLayout, defStyleAttr, 0);

        //Setup attributes
        boolean hasEye = typedArray.getBoolean(R.styleable.PasswordEyeLayout_hasEye, false);
        int maxLen = typedArray.getInt(R.styleable.PasswordEyeLayout_maxPasswordLen, defaultMaxLength);

        // Runs before recycle because the attribute values are already copied into locals.
        setHasEye(hasEye);
        setPasswordMaxLen(maxLen);

        //Recycle used objects
        typedArray.recycle();
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Fresh 700 ms animations are built on every text change, though at most one of them is
        // started per call.
        try {
            Animation animationFadeIn = new AlphaAnimation(0.0f, 1.0f);
            animationFadeIn.setDuration(700);

            Animation animationFadeOut = new AlphaAnimation(1.0f, 0.0f);
            animationFadeOut.setDuration(700);

            // Focused with text shows the icon, and focused but empty hides it. When unfocused,
            // the icon is only hidden on empty text, so non-empty text set while unfocused leaves
            // the icon as it was.
            if (passwordField.isFocused()) {
                if (editable.length() > 0) {
                    // The visibility check keeps the fade-in from restarting on every keystroke
                    // once the icon is already shown.
                    if (eyeIcon.getVisibility() != VISIBLE) {
                        eyeIcon.setVisibility(VISIBLE);
                        eyeIcon.startAnimation(animationFadeIn);
                    }
                }
                else {
                    setupDefaultView(animationFadeOut);
                }
            }
            else if (editable.length() == 0) {
                setupDefaultView(animationFadeOut);
            }

        }
        catch (Exception x) {
            x.getMessage();
        }
    }
    /**
     * Hides the icon with the given animation only if it is not already GONE, so repeated
     * empty-text callbacks do not replay the fade-out.
     */
    private void setupDefaultView(Animation animation) {
        if (eyeIcon.getVisibility() != GONE) {
            eyeIcon.setVisibility(GONE);
            eyeIcon.startAnimation(animation);
        }
    }
    /**
     * true registers this layout as a text watcher and sets the icon's click listener. false only
     * sets the icon to GONE.
     */
    public void setHasEye(boolean hasEye) {
        try {
            if (hasEye) {
                passwordField.addTextChangedListener(this);
                eyeIcon.setOnClickListener(eyeClickListener);
            }
            else {
                if (eyeIcon!=null)
                    eyeIcon.setVisibility(GONE);
            }
        }
        catch (Exception x) {
            x.getMessage();
        }
    }
    public void setPasswordMaxLen(int maxLength) {
        try {
            // Replaces the whole filter array with one length filter, so any other InputFilters
            // already on the field are removed.
            passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        catch (Exception x) {
            x.getMessage();
        }
    }
}
