/*
 * Restart lambda for the destination card selection screen: when Compose invokes it with a
 * Composer, it calls DestinationCardSelectRouteKt.DestinationCardSelectScreen again with every
 * stored value and three recomputed bit masks. The constructor only stores its arguments, and
 * invoke forwards them in the same positional order. The first mask gets its lowest bit set before
 * being updated; the other two are updated unchanged.
 */
package app.flow7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import mobile.banking.presentation.card.source.add.ui.model.BankInfo;

import app.ui.components.ContentState;

import kotlin.Unit;

import java.util.List;

public final class ContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Fields pair with the screen's parameters by position: the first constructor argument is the
     * first value passed to the screen, and so on through the last boolean.
     */
    public final BankInfo $cardNumberFields;
    public final List $enableClipboard;
    public final kotlin.jvm.functions.Function1 $disableClipboard;
    public final kotlin.jvm.functions.Function0 $drawInnerColor;
    public final kotlin.jvm.functions.Function0 $focusedItemIndexes;
    public final ContentState $itemFocusRequesters;
    public final TextFieldValue $focusedItemIndex;
    public final kotlin.jvm.functions.Function0 $itemFocusRequester;
    public final List $disabled;
    public final boolean $startColor;
    public final kotlin.jvm.functions.Function0 $infoBanner;
    public final kotlin.jvm.functions.Function0 $cardNumberError;
    public final kotlin.jvm.functions.Function1 $destinationNotebookError;
    public final kotlin.jvm.functions.Function2 $destinationNotebookChecked;
    public final kotlin.jvm.functions.Function2 $calnoVexFocusIndexes;
    public final kotlin.jvm.functions.Function1 $calnoVexFocusRequesters;
    public final kotlin.jvm.functions.Function1 $calnoVexFocusRequester;
    public final kotlin.jvm.functions.Function1 $calnoVexItems;
    public final kotlin.jvm.functions.Function1 $calnoVexItemClick;
    public final kotlin.jvm.functions.Function1 $calnoVexInputDisabled;
    public final boolean $banks;
    public final boolean $enabled;
    public final boolean $showClearButton;
    public final String $errorKey;
    public final kotlin.jvm.functions.Function1 $errorMessage;
    public final kotlin.jvm.functions.Function0 $header;
    public final boolean $endColor;
    public final boolean $hasError;
    /**
     * Holds the caller's first change mask; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Third mask, passed through updateChangedFlags without the extra bit.
     */
    public final int $$default;

    /**
     * Fills each field from the argument in the same position; parameter names do not match the
     * fields they fill, e.g. onDestinationNotebookChecked lands in $drawInnerColor, so change this
     * by position.
     */
    public ContentComposable(BankInfo bankInfo, List list, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 onDestinationNotebookChecked, kotlin.jvm.functions.Function0 value, ContentState valueCallback2, TextFieldValue textFieldValue, kotlin.jvm.functions.Function0 actionCallback, List list2, boolean z, kotlin.jvm.functions.Function0 drawInnerColor, kotlin.jvm.functions.Function0 value2, kotlin.jvm.functions.Function1 startColor, kotlin.jvm.functions.Function2 actionCallback2, kotlin.jvm.functions.Function2 disabled, kotlin.jvm.functions.Function1 actionCallback3, kotlin.jvm.functions.Function1 endColor, kotlin.jvm.functions.Function1 actionCallback4, kotlin.jvm.functions.Function1 listWithCount, kotlin.jvm.functions.Function1 actionCallback5, boolean z2, boolean z3, boolean z4, String errorKey, kotlin.jvm.functions.Function1 list3, kotlin.jvm.functions.Function0 valueCallback3, boolean z5, boolean z6, int i, int i2, int i3) {
        this.$cardNumberFields = bankInfo;
        this.$enableClipboard = list;
        this.$disableClipboard = valueCallback;
        this.$drawInnerColor = onDestinationNotebookChecked;
        this.$focusedItemIndexes = value;
        this.$itemFocusRequesters = valueCallback2;
        this.$focusedItemIndex = textFieldValue;
        this.$itemFocusRequester = actionCallback;
        this.$disabled = list2;
        this.$startColor = z;
        this.$infoBanner = drawInnerColor;
        this.$cardNumberError = value2;
        this.$destinationNotebookError = startColor;
        this.$destinationNotebookChecked = actionCallback2;
        this.$calnoVexFocusIndexes = disabled;
        this.$calnoVexFocusRequesters = actionCallback3;
        this.$calnoVexFocusRequester = endColor;
        this.$calnoVexItems = actionCallback4;
        this.$calnoVexItemClick = listWithCount;
        this.$calnoVexInputDisabled = actionCallback5;
        this.$banks = z2;
        this.$enabled = z3;
        this.$showClearButton = z4;
        this.$errorKey = errorKey;
        this.$errorMessage = list3;
        this.$header = valueCallback3;
        this.$endColor = z5;
        this.$hasError = z6;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read; the masks come only from the stored fields.
        Composer composer = (Composer) obj;
        // Only this mask gets the extra bit; e.g. a stored 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // Many neighbouring values share a type, such as the run of Function1 fields, so swapping
        // two would still compile; keep this order in step with the screen's parameter list.
        DestinationCardSelectRouteKt.DestinationCardSelectScreen(this.$cardNumberFields, this.$enableClipboard, this.$disableClipboard, this.$drawInnerColor, this.$focusedItemIndexes, this.$itemFocusRequesters, this.$focusedItemIndex, this.$itemFocusRequester, this.$disabled, this.$startColor, this.$infoBanner, this.$cardNumberError, this.$destinationNotebookError, this.$destinationNotebookChecked, this.$calnoVexFocusIndexes, this.$calnoVexFocusRequesters, this.$calnoVexFocusRequester, this.$calnoVexItems, this.$calnoVexItemClick, this.$calnoVexInputDisabled, this.$banks, this.$enabled, this.$showClearButton, this.$errorKey, this.$errorMessage, this.$header, this.$endColor, this.$hasError, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
