package app.flow7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import bankinfo.BankInfo;

import app.ui.components.ContentState;

import app.core.coroutine.g0_2;

import java.util.List;

/**
 * Captures every argument of destinationCardSelectScreen so Compose can re-run it for
 * recomposition with the same values.
 */
public final class ContentComposable implements e8.e {
    /**
     * Field names don't match the values they hold; the constructor order is what links each field
     * to its parameter position.
     */
    public final BankInfo $cardNumberFields;
    public final List $enableClipboard;
    public final e8.c $disableClipboard;
    public final e8.a_2 $drawInnerColor;
    public final e8.a_2 $focusedItemIndexes;
    public final ContentState $itemFocusRequesters;
    public final TextFieldValue $focusedItemIndex;
    public final e8.a_2 $itemFocusRequester;
    public final List $disabled;
    public final boolean $startColor;
    public final e8.a_2 $infoBanner;
    public final e8.a_2 $cardNumberError;
    public final e8.c $destinationNotebookError;
    public final e8.e $destinationNotebookChecked;
    public final e8.e $calnoVexFocusIndexes;
    public final e8.c $calnoVexFocusRequesters;
    public final e8.c $calnoVexFocusRequester;
    public final e8.c $calnoVexItems;
    public final e8.c $calnoVexItemClick;
    public final e8.c $calnoVexInputDisabled;
    public final boolean $banks;
    public final boolean $enabled;
    public final boolean $showClearButton;
    public final String $errorKey;
    public final e8.c $errorMessage;
    public final e8.a_2 $header;
    public final boolean $endColor;
    public final boolean $hasError;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameter order must match the field assignments below and the order of the call in invoke,
     * or values land in the wrong slot.
     */
    public ContentComposable(BankInfo bankInfo, List list, e8.c valueCallback, e8.a_2 onDestinationNotebookChecked, e8.a_2 value, ContentState valueCallback2, TextFieldValue textFieldValue, e8.a_2 actionCallback, List list2, boolean z, e8.a_2 drawInnerColor, e8.a_2 value2, e8.c startColor, e8.e actionCallback2, e8.e disabled, e8.c actionCallback3, e8.c endColor, e8.c actionCallback4, e8.c listWithCount, e8.c actionCallback5, boolean z2, boolean z3, boolean z4, String errorKey, e8.c list3, e8.a_2 valueCallback3, boolean z5, boolean z6, int i, int i2, int i3) {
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
        Composer composer = (Composer) obj;
        // Setting bit 0 of the changed flags forces this call to recompose rather than be skipped
        // as unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second changed word and the default mask are passed through without the force bit.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // Arguments go in the same order they were stored, followed by the composer and the three
        // adjusted flag words.
        DestinationCardSelectRouteKt.destinationCardSelectScreen(this.$cardNumberFields, this.$enableClipboard, this.$disableClipboard, this.$drawInnerColor, this.$focusedItemIndexes, this.$itemFocusRequesters, this.$focusedItemIndex, this.$itemFocusRequester, this.$disabled, this.$startColor, this.$infoBanner, this.$cardNumberError, this.$destinationNotebookError, this.$destinationNotebookChecked, this.$calnoVexFocusIndexes, this.$calnoVexFocusRequesters, this.$calnoVexFocusRequester, this.$calnoVexItems, this.$calnoVexItemClick, this.$calnoVexInputDisabled, this.$banks, this.$enabled, this.$showClearButton, this.$errorKey, this.$errorMessage, this.$header, this.$endColor, this.$hasError, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return g0_2.a;
    }
}
