/*
 * Draws the body of the date-picker bottom sheet. When Compose does not skip it, the code pads the
 * given modifier, places a white rounded Surface on it and fills that Surface with a remembered
 * SelectDateBottomSheet lambda. Every other constructor value passes straight through to that
 * inner lambda, so this class adds only the padding, shape and background around it. Skipping and
 * tracing follow the usual Compose pattern: a skippable group bounded by traceEventStart and
 * traceEventEnd.
 */
package app.picker;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.picker.ui.PersianDatePicker;

import app.theme.DimenDp;
import app.theme.PaddingDp;

public final class SelectDateSheetContent implements Function2 {

    public final Function3 dateState;
    public final String title;
    public final long titleColor;
    public final long contentPadding;
    public final String selectedDate;
    public final long containerColor;
    public final ModalBottomSheetState sheetState;
    public final long elevation;
    public final long backgroundColor;
    public final CoroutineScope shape;
    /**
     * The modifier is consumed by the padding step and is not passed to the inner lambda.
     */
    public final Modifier modifier;
    public final PersianDatePicker dateStyle;

    public SelectDateSheetContent(Modifier layoutModifier, String title, long titleColor, PersianDatePicker pickerStyles, long containerColor, String selectedDate, Function3 onDateSelected, CoroutineScope coroutineScope, ModalBottomSheetState sheetState, long backgroundColor, long contentPadding, long elevationPadding) {
        this.modifier = layoutModifier;
        this.title = title;
        this.titleColor = titleColor;
        this.dateStyle = pickerStyles;
        this.containerColor = containerColor;
        this.selectedDate = selectedDate;
        this.dateState = onDateSelected;
        this.shape = coroutineScope;
        this.sheetState = sheetState;
        this.backgroundColor = backgroundColor;
        this.contentPadding = contentPadding;
        this.elevation = elevationPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is true unless the low two bits of the changed value equal 2. When it
        // is false, the composer may skip this group, and the else branch jumps to the group's
        // end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1257313310, intValue, -1, "mobile.module.compose.components.picker.SelectDateBottomSheetScreen.<anonymous> (SelectDateComponent.kt:87)");
            }
            // The same dimen16 goes in the first and third padding positions, so those two sides
            // share one inset; the other two sides use dimen25 and dimen32.
            float f = PickerSheets.dimen16;
            Modifier layoutModifier = PickerSheets.padding(this.modifier, f, PickerSheets.dimen25, f, PickerSheets.dimen32);
            // 4294967295L is 0xFFFFFFFF, which Compose's ARGB Color(Long) reads as opaque white.
            long white_0d7 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            float f2 = PickerSheets.padding8;
            // rememberComposableLambda keeps one lambda instance under a fixed key across
            // recompositions, so the Surface receives a stable content parameter.
            PickerSheets.surface(layoutModifier, PickerSheets.roundedCornerShape(f2), white_0d7, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1092641762, true, new SelectDateBottomSheet(this.title, this.titleColor, this.dateStyle, this.containerColor, this.selectedDate, this.dateState, this.shape, this.sheetState, this.backgroundColor, this.contentPadding, this.elevation), composer, 54), composer, 1573248, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
