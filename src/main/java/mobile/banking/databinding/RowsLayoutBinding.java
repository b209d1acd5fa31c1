/*
 * Keeps final references to a layout of plain and responsive text rows, two dividers, two
 * LinearLayouts, a buttons layout and four buttons. Nothing is bound; callers set every view
 * directly, and the constructor only stores what it is given.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class RowsLayoutBinding extends ViewDataBinding {

    public final Button actionButton;
    public final LinearLayout buttonsLayout;
    public final TextRowComponent firstRow;
    public final ResponsiveTextRowComponent firstResponsiveRow;
    public final View firstDivider;
    public final LinearLayout firstLayout;
    public final Button firstButton;
    public final TextRowComponent secondRow;
    public final ResponsiveTextRowComponent secondResponsiveRow;
    public final LinearLayout secondLayout;
    public final Button secondButton;
    public final ResponsiveTextRowComponent thirdResponsiveRow;
    public final Button thirdButton;
    public final ResponsiveTextRowComponent fourthResponsiveRow;
    public final View secondDivider;

    /**
     * Argument order: action, first and second buttons, firstLayout, two text rows, four
     * responsive rows, two dividers, third button, buttonsLayout, then the layout stored as
     * secondLayout.
     */
    public RowsLayoutBinding(DataBindingComponent bindingComponent, View root,
                             Button actionButton,
                             Button firstButton,
                             Button secondButton,
                             LinearLayout firstLayout,
                             TextRowComponent toProfileRow,
                             TextRowComponent secondRow,
                             ResponsiveTextRowComponent firstResponsiveRow,
                             ResponsiveTextRowComponent secondResponsiveRow,
                             ResponsiveTextRowComponent thirdResponsiveRow,
                             ResponsiveTextRowComponent fourthResponsiveRow,
                             View firstDivider,
                             View secondDivider,
                             Button thirdButton,
                             LinearLayout buttonsLayout,
                             LinearLayout safetyDepositLayout
    ) {
        // No observed fields are registered.
        super((Object) bindingComponent, root, 0);

        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.actionButton = actionButton;
        this.buttonsLayout = buttonsLayout;
        // The firstRow field receives the toProfileRow argument.
        this.firstRow = toProfileRow;
        this.firstResponsiveRow = firstResponsiveRow;
        this.firstDivider = firstDivider;
        this.firstLayout = firstLayout;
        this.firstButton = firstButton;
        this.secondRow = secondRow;
        this.secondResponsiveRow = secondResponsiveRow;
        // The secondLayout field receives the last argument, safetyDepositLayout, while
        // firstLayout comes fourth.
        this.secondLayout = safetyDepositLayout;
        this.thirdResponsiveRow = thirdResponsiveRow;
        this.fourthResponsiveRow = fourthResponsiveRow;
        this.secondDivider = secondDivider;

    }

}
