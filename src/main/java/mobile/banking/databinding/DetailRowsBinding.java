/*
 * Abstract binding that holds twenty-three ResponsiveTextRowComponent rows and one LinearLayout
 * panel, each set once by the constructor from views a layout-specific subclass has already
 * located. It observes no fields, so it has no dirty bits, rebind logic or variables of its own.
 * Callers read and fill the rows directly through the public final fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class DetailRowsBinding extends ViewDataBinding {

    @NonNull
    public final ResponsiveTextRowComponent rowOne;

    @NonNull
    public final ResponsiveTextRowComponent rowTwo;

    @NonNull
    public final ResponsiveTextRowComponent rowThree;

    @NonNull
    public final ResponsiveTextRowComponent rowFour;

    @NonNull
    public final ResponsiveTextRowComponent rowFive;

    /**
     * The panel is the only non-row view. It sits between rowFive and rowSix in the constructor's
     * parameter list, not at the end.
     */
    @NonNull
    public final LinearLayout linearPanel;

    @NonNull
    public final ResponsiveTextRowComponent rowSix;

    @NonNull
    public final ResponsiveTextRowComponent rowSeven;

    @NonNull
    public final ResponsiveTextRowComponent rowEight;

    @NonNull
    public final ResponsiveTextRowComponent rowNine;

    @NonNull
    public final ResponsiveTextRowComponent rowTen;

    @NonNull
    public final ResponsiveTextRowComponent rowEleven;

    @NonNull
    public final ResponsiveTextRowComponent rowTwelve;

    @NonNull
    public final ResponsiveTextRowComponent rowThirteen;

    @NonNull
    public final ResponsiveTextRowComponent rowFourteen;

    @NonNull
    public final ResponsiveTextRowComponent rowFifteen;

    @NonNull
    public final ResponsiveTextRowComponent rowSixteen;

    @NonNull
    public final ResponsiveTextRowComponent rowSeventeen;

    @NonNull
    public final ResponsiveTextRowComponent rowEighteen;

    @NonNull
    public final ResponsiveTextRowComponent rowNineteen;

    @NonNull
    public final ResponsiveTextRowComponent rowTwenty;

    @NonNull
    public final ResponsiveTextRowComponent rowTwentyOne;

    @NonNull
    public final ResponsiveTextRowComponent rowTwentyTwo;

    @NonNull
    public final ResponsiveTextRowComponent rowTwentyThree;

    /**
     * Arguments are positional and all rows share one type. A subclass that swaps two rows, say
     * rowTen and rowEleven, still compiles but puts each view into the other's field, so this
     * order is the contract with that subclass.
     */
    public DetailRowsBinding(DataBindingComponent _bindingComponent, View _root,
                                ResponsiveTextRowComponent rowOne,
                                ResponsiveTextRowComponent rowTwo,
                                ResponsiveTextRowComponent rowThree,
                                ResponsiveTextRowComponent rowFour,
                                ResponsiveTextRowComponent rowFive,
                                LinearLayout linearPanel,
                                ResponsiveTextRowComponent rowSix,
                                ResponsiveTextRowComponent rowSeven,
                                ResponsiveTextRowComponent rowEight,
                                ResponsiveTextRowComponent rowNine,
                                ResponsiveTextRowComponent rowTen,
                                ResponsiveTextRowComponent rowEleven,
                                ResponsiveTextRowComponent rowTwelve,
                                ResponsiveTextRowComponent rowThirteen,
                                ResponsiveTextRowComponent rowFourteen,
                                ResponsiveTextRowComponent rowFifteen,
                                ResponsiveTextRowComponent rowSixteen,
                                ResponsiveTextRowComponent rowSeventeen,
                                ResponsiveTextRowComponent rowEighteen,
                                ResponsiveTextRowComponent rowNineteen,
                                ResponsiveTextRowComponent rowTwenty,
                                ResponsiveTextRowComponent rowTwentyOne,
                                ResponsiveTextRowComponent rowTwentyTwo,
                                ResponsiveTextRowComponent rowTwentyThree) {
        // The 0 tells ViewDataBinding to reserve no observable local field slots, so nothing here
        // is tracked for change notifications.
        super((Object) _bindingComponent, _root, 0);
        // Fields are assigned as received without null checks. @NonNull only documents what the
        // subclass must pass.
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.linearPanel = linearPanel;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.rowThirteen = rowThirteen;
        this.rowFourteen = rowFourteen;
        this.rowFifteen = rowFifteen;
        this.rowSixteen = rowSixteen;
        this.rowSeventeen = rowSeventeen;
        this.rowEighteen = rowEighteen;
        this.rowNineteen = rowNineteen;
        this.rowTwenty = rowTwenty;
        this.rowTwentyOne = rowTwentyOne;
        this.rowTwentyTwo = rowTwentyTwo;
        this.rowTwentyThree = rowTwentyThree;
    }
}
