/*
 * Restart lambda for CardNumberWithSaveLayout: when invoked with a Composer, it calls that layout
 * again with its eleven stored values in constructor order, then two change masks, only the first
 * of which gets its lowest bit set before updateChangedFlags.
 */
package app.flow7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import mobile.banking.presentation.card.source.add.ui.model.BankInfo;

import kotlin.Unit;

import java.util.List;

public final class ContentComposableSimple implements kotlin.jvm.functions.Function2 {
    public final BankInfo $startItemView;
    public final List $keyboardInteraction;
    public final kotlin.jvm.functions.Function1 $contentInfoClick;
    public final String $titleText;
    public final boolean $saveCardLabel;
    public final boolean $checked;
    public final kotlin.jvm.functions.Function1 $manageAccount;
    public final boolean $hasError;
    public final kotlin.jvm.functions.Function0 $toggleheckboxFocus;
    public final kotlin.jvm.functions.Function0 $toggleCheckboxFocusState;
    public final boolean $titleShown;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Fields are filled by position, not by parameter name; e.g. errorMessage lands in $titleText
     * and the boolean drawInnerColor2 in $titleShown.
     */
    public ContentComposableSimple(BankInfo bankInfo, List list, kotlin.jvm.functions.Function1 valueCallback, String errorMessage, boolean z, boolean z2, kotlin.jvm.functions.Function1 showAlertDialog, boolean z3, kotlin.jvm.functions.Function0 drawInnerColor, kotlin.jvm.functions.Function0 lottieDrawable, boolean drawInnerColor2, int i, int i2) {
        this.$startItemView = bankInfo;
        this.$keyboardInteraction = list;
        this.$contentInfoClick = valueCallback;
        this.$titleText = errorMessage;
        this.$saveCardLabel = z;
        this.$checked = z2;
        this.$manageAccount = showAlertDialog;
        this.$hasError = z3;
        this.$toggleheckboxFocus = drawInnerColor;
        this.$toggleCheckboxFocusState = lottieDrawable;
        this.$titleShown = drawInnerColor2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The four boolean values sit between function values, so their positions must stay in
        // step with the layout's parameters; the second mask is updated without the extra bit.
        DestinationCardSelectRouteKt.CardNumberWithSaveLayout(this.$startItemView, this.$keyboardInteraction, this.$contentInfoClick, this.$titleText, this.$saveCardLabel, this.$checked, this.$manageAccount, this.$hasError, this.$toggleheckboxFocus, this.$toggleCheckboxFocusState, this.$titleShown, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
