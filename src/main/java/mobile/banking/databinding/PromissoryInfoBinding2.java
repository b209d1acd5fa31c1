/*
 * Abstract base binding for a details screen; it only holds view references for subclasses to
 * bind. These are eight PromissoryInfoView blocks, eighteen numbered ResponsiveTextRowComponent
 * rows, two TextRowComponent summary rows, an action button, a level navigation layout, a
 * RelativeLayout and a LinearLayout. Each field is final and set once in the constructor. The
 * superclass is given zero observed fields, so any change tracking comes from subclasses.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.PromissoryInfoView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class PromissoryInfoBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ResponsiveTextRowComponent eighthDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent eighteenthDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent eleventhDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent fifteenthDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent fifthDetailRow;
    @NonNull
    public final PromissoryInfoView firstExtraPromissory;
    @NonNull
    public final PromissoryInfoView firstPromissory;
    @NonNull
    public final ResponsiveTextRowComponent firstDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent fourteenthDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent fourthDetailRow;
    @NonNull
    public final PromissoryInfoView fourthExtraPromissory;
    @NonNull
    public final TextRowComponent finalSummaryText;
    @NonNull
    public final ResponsiveTextRowComponent ninthDetailRow;
    @NonNull
    public final LevelNavigationLayout levelNavigation;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ResponsiveTextRowComponent secondDetailRow;
    @NonNull
    public final PromissoryInfoView lastPromissory;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final ResponsiveTextRowComponent seventhDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent sixteenthDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent seventeenthDetailRow;
    @NonNull
    public final PromissoryInfoView secondExtraPromissory;
    @NonNull
    public final PromissoryInfoView secondPromissory;
    @NonNull
    public final ResponsiveTextRowComponent sixthDetailRow;
    @NonNull
    public final TextRowComponent summaryText;
    @NonNull
    public final ResponsiveTextRowComponent thirdDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent tenthDetailRow;
    @NonNull
    public final ResponsiveTextRowComponent twelfthDetailRow;
    @NonNull
    public final PromissoryInfoView thirdExtraPromissory;
    @NonNull
    public final PromissoryInfoView thirdPromissory;
    @NonNull
    public final ResponsiveTextRowComponent thirteenthDetailRow;

    /**
     * Parameters follow a fixed positional order that differs from the field declaration order.
     * Because most parameters share one of two types, passing two rows or two blocks in swapped
     * positions compiles without error and shows the wrong views at run time.
     */
    public PromissoryInfoBinding2(DataBindingComponent _bindingComponent, View _root,
            PromissoryInfoView firstPromissory, PromissoryInfoView secondPromissory,
            PromissoryInfoView thirdPromissory, ResponsiveTextRowComponent firstDetailRow,
            ResponsiveTextRowComponent secondDetailRow, ResponsiveTextRowComponent thirdDetailRow,
            ResponsiveTextRowComponent fourthDetailRow, ResponsiveTextRowComponent fifthDetailRow,
            ResponsiveTextRowComponent sixthDetailRow, ResponsiveTextRowComponent seventhDetailRow,
            ResponsiveTextRowComponent eighthDetailRow, TextRowComponent summaryText,
            ResponsiveTextRowComponent ninthDetailRow, Button actionButton,
            LevelNavigationLayout levelNavigation, PromissoryInfoView firstExtraPromissory,
            RelativeLayout contentLayout, PromissoryInfoView secondExtraPromissory,
            PromissoryInfoView thirdExtraPromissory, PromissoryInfoView fourthExtraPromissory,
            ResponsiveTextRowComponent tenthDetailRow, ResponsiveTextRowComponent eleventhDetailRow,
            ResponsiveTextRowComponent twelfthDetailRow,
            ResponsiveTextRowComponent thirteenthDetailRow,
            ResponsiveTextRowComponent fourteenthDetailRow,
            ResponsiveTextRowComponent fifteenthDetailRow,
            ResponsiveTextRowComponent sixteenthDetailRow,
            ResponsiveTextRowComponent seventeenthDetailRow, TextRowComponent finalSummaryText,
            ResponsiveTextRowComponent eighteenthDetailRow, PromissoryInfoView lastPromissory,
            LinearLayout firstLayout) {
        // Zero observed local fields.
        super((Object) _bindingComponent, _root, 0);
        // Each parameter goes to the field with the same name. @NonNull is only an annotation, so
        // a null argument is stored without any run-time check.
        this.firstPromissory = firstPromissory;
        this.secondPromissory = secondPromissory;
        this.thirdPromissory = thirdPromissory;
        this.firstDetailRow = firstDetailRow;
        this.secondDetailRow = secondDetailRow;
        this.thirdDetailRow = thirdDetailRow;
        this.fourthDetailRow = fourthDetailRow;
        this.fifthDetailRow = fifthDetailRow;
        this.sixthDetailRow = sixthDetailRow;
        this.seventhDetailRow = seventhDetailRow;
        this.eighthDetailRow = eighthDetailRow;
        this.summaryText = summaryText;
        this.ninthDetailRow = ninthDetailRow;
        this.actionButton = actionButton;
        this.levelNavigation = levelNavigation;
        this.firstExtraPromissory = firstExtraPromissory;
        this.contentLayout = contentLayout;
        this.secondExtraPromissory = secondExtraPromissory;
        this.thirdExtraPromissory = thirdExtraPromissory;
        this.fourthExtraPromissory = fourthExtraPromissory;
        this.tenthDetailRow = tenthDetailRow;
        this.eleventhDetailRow = eleventhDetailRow;
        this.twelfthDetailRow = twelfthDetailRow;
        this.thirteenthDetailRow = thirteenthDetailRow;
        this.fourteenthDetailRow = fourteenthDetailRow;
        this.fifteenthDetailRow = fifteenthDetailRow;
        this.sixteenthDetailRow = sixteenthDetailRow;
        this.seventeenthDetailRow = seventeenthDetailRow;
        this.finalSummaryText = finalSummaryText;
        this.eighteenthDetailRow = eighteenthDetailRow;
        this.lastPromissory = lastPromissory;
        this.firstLayout = firstLayout;
    }
}
