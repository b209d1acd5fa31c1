/*
 * Row view that inflates a data-bound layout with a title (dateText), a value (amountText), a
 * status text, a start icon (arrowIcon) and a copy icon (icon). XML attributes choose between
 * status and value, and set text style, size and colors, the icon image and size, and a color
 * scheme by amount type. setupAttributes inflates the binding before the base class reads the
 * attributes, because applyAttributes uses it. The static helpers adjust an existing row later.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import mobile.banking.databinding.StatusItemBinding;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public class TextRowComponent extends RowComponent {

    /**
     * Stays null until setupAttributes inflates the layout; the static helpers and getters all go
     * through it.
     */
    public StatusItemBinding binding;


    public static final int defaultStyle = Typeface.NORMAL;

    public TextRowComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextRowComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Writes to amountText, the value view, not to the title view. The write is skipped when the
     * text already matches.
     */
    public static void setTitleText(String title, TextRowComponent rowComponent) {
        try {
            if (rowComponent.binding.amountText.getText() != null && !rowComponent.binding.amountText.getText().toString().equals(title)) {
                rowComponent.binding.amountText.setText(title);
            }
        }
        catch (Exception x) {
            x.getMessage();
        }

    }

    /**
     * -1 means no image; in that case the icon is left as it is, and this method never hides it.
     */
    public static void setStartIcon(TextRowComponent rowComponent, int resId) {
        try {
            if (resId!=-1){
                rowComponent.binding.arrowIcon.setImageResource(resId);
                rowComponent.binding.arrowIcon.setVisibility(VISIBLE);
            }
        }
        catch (Exception x) {
            x.getMessage();
        }
    }

    /**
     * Toggles the copy icon view named icon, not the title text.
     */
    public static void setTitleVisible(TextRowComponent rowComponent, boolean visible) {
        rowComponent.binding.icon.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * Maps 0, 1 and 2 to NORMAL, BOLD and ITALIC, keeping the current typeface family. Any other
     * value leaves the style unchanged.
     */
    private void setTextStyle(int style) {
        try {
            if (style == 0)
                this.binding.amountText.setTypeface(this.binding.amountText.getTypeface(), Typeface.NORMAL);
            else if (style == 1)
                this.binding.amountText.setTypeface(this.binding.amountText.getTypeface(), Typeface.BOLD);
            else if (style == 2)
                this.binding.amountText.setTypeface(this.binding.amountText.getTypeface(), Typeface.ITALIC);
        }
        catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public final void setupAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_text_row_component, this, true);
            AppUtils.applyAppFont(this);
            super.setupAttributes(context, attrs, defStyleAttr);
        }
        catch (Exception x){
            x.getMessage();
        }
    }

    @Override
    public final void applyAttributes() {
        try {
            // Applies textTitle to dateText through the base class before the row-specific
            // attributes.
            super.applyAttributes();

            boolean hasStatus = attributes.getBoolean(R.styleable.TextRowComponent_hasStatus, false);
            boolean hasCopyIcon = attributes.getBoolean(R.styleable.TextRowComponent_hasCopyIcon, false);
            // -1 is the sentinel for an absent attribute and is checked before each one is used.
            int textColor = attributes.getResourceId(R.styleable.TextRowComponent_textColor, -1);
            int src = attributes.getResourceId(R.styleable.TextRowComponent_android_src, -1);
            int dashColor = attributes.getResourceId(R.styleable.TextRowComponent_dashColor, R.color.main_dashed_line_color);
            int textStyle = attributes.getInteger(R.styleable.TextRowComponent_android_textStyle, -1);
            int textSize = attributes.getDimensionPixelSize(R.styleable.TextRowComponent_textSize, -1);
            int amountType = attributes.getInt(R.styleable.TextRowComponent_amountType, -1);
            int iconColor = attributes.getColor(R.styleable.TextRowComponent_colorCopyIcon,
                    ContextCompat.getColor(getContext(), R.color.loaded_color));

            // Status and value are mutually exclusive: exactly one of statusText and amountText is
            // visible.
            if (hasStatus) {
                binding.amountText.setVisibility(GONE);
                binding.statusText.setVisibility(VISIBLE);
            }
            else {
                binding.amountText.setVisibility(VISIBLE);
                binding.statusText.setVisibility(GONE);
            }

            if (textStyle!=-1)
                setTextStyle(textStyle);

            setStartIcon(this, src);

            // The dashColor attribute, which defaults to main_dashed_line_color, colors the title
            // text.
            binding.titleText.setTextColor(getResources().getColor(dashColor));

            if (textColor!=-1)
                binding.amountText.setTextColor(getResources().getColor(textColor));

            int width = attributes.getDimensionPixelSize(R.styleable.TextRowComponent_imageWidth, -1);
            int height = attributes.getDimensionPixelSize(R.styleable.TextRowComponent_imageHeight, -1);

            // Layout params are only overridden when a size is given. Otherwise the layout's own
            // icon dimensions stay.
            if (width != -1) {
                binding.arrowIcon.getLayoutParams().width = width;
            }
            if (height != -1) {
                binding.arrowIcon.getLayoutParams().height = height;
            }

            // Runs after textColor, so a known amountType overrides it. For example, textColor set
            // with amountType 1 gives amountText loaded_color. Any other value keeps the earlier
            // color and adds no icon tint.
            switch (amountType){
                case 0:
                    binding.arrowIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.titleTextColor));
                    binding.amountText.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
                    break;
                case 1:
                    binding.arrowIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.loaded_color));
                    binding.amountText.setTextColor(ContextCompat.getColor(getContext(), R.color.loaded_color));
                    break;
                case 2:
                    binding.arrowIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.deposit_DepositType6));
                    binding.amountText.setTextColor(ContextCompat.getColor(getContext(), R.color.deposit_DepositType6));
                    break;

            }

            if (textSize != -1) {
                try {
                    // Pixel unit, because getDimensionPixelSize has already converted the
                    // dimension to pixels.
                    binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                catch (Exception x) {
                    x.getMessage();
                }
            }

            binding.icon.setVisibility(hasCopyIcon?VISIBLE:GONE);
            // The copy icon is tinted with colorCopyIcon, or loaded_color when that attribute is
            // absent.
            binding.icon.setColorFilter(iconColor);
        }
        catch (Exception x){
            x.getMessage();
        }
    }

    @Override
    public int[] getAttrs() {
        return R.styleable.TextRowComponent;
    }

    /** The row's label (dateText) and value (amountText) views. */
    public RowContent getContent() {
        return new RowContent(getTextViewTitle(), binding.amountText);
    }

    @Override
    public TextView getTextViewTitle() {
        return binding.dateText;
    }

    @Override
    public final String readTitle(TypedArray attributes) {
        // Null when textTitle is not set in XML; the base setTextTitle then compares the current
        // text with null.
        return attributes.getString(R.styleable.TextRowComponent_textTitle);
    }
}
