/*
 * Draws the body of the time-picker bottom sheet. When Compose does not skip it, the code insets
 * the given modifier, places a white rounded Surface on it and fills that Surface with the content
 * that PickerSheets.timeSheetContent builds from the remaining fields. Padding sizes come from
 * PickerDp, while the Surface and shape helpers come from PickerSheets.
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

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.picker.ui.TimePicker;

import app.theme.DimenDp;
import app.theme.PaddingDp;

public final class SelectTimeSheetContent implements Function2 {

    public final Function2 content;
    public final String title;
    public final long titleColor;
    public final long containerColor;
    /**
     * Holds the constructor's CoroutineScope, which is forwarded unchanged to timeSheetContent.
     */
    public final CoroutineScope shape;
    public final long shadow;
    public final Modifier modifier;
    public final long elevation;
    public final ModalBottomSheetState sheetState;
    public final String selectedTime;
    public final TimePicker timeStyle;

    public SelectTimeSheetContent(Modifier modifier, String title, long titleColor, TimePicker styles, long containerColor, String selectedTime, long elevation, long shadow, Function2 content, CoroutineScope coroutineScope, ModalBottomSheetState sheetState) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.timeStyle = styles;
        this.containerColor = containerColor;
        this.selectedTime = selectedTime;
        this.elevation = elevation;
        this.shadow = shadow;
        this.content = content;
        this.shape = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skipping is possible only when the low two bits of the changed value equal 2. In that
        // case the else branch jumps to the group end without drawing anything.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(324344127, intValue, -1, "mobile.module.compose.components.picker.SelectTimeBottomSheetScreen.<anonymous> (SelectTimeComponent.kt:50)");
            }
            float f = PickerDp.dimen16;
            // dimen16 fills the first and third padding positions, while dimen25 and dimen32 set
            // the other two.
            Modifier layoutModifier = PickerDp.padding(this.modifier, f, PickerDp.dimen25, f, PickerDp.dimen32);
            // 0xFFFFFFFF in ARGB is opaque white. It is fixed regardless of containerColor, which
            // reaches only the inner content.
            long white_0d7 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            float f2 = PickerDp.padding8;
            // The inner content receives every field except modifier, which was spent on the
            // padding above. Its lambda is remembered under a fixed key, so recomposition reuses
            // one instance.
            PickerSheets.surface(layoutModifier, PickerSheets.roundedCornerShape(f2), white_0d7, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(1971238787, true, PickerSheets.timeSheetContent(this.title, this.titleColor, this.timeStyle, this.containerColor, this.selectedTime, this.elevation, this.shadow, this.content, this.shape, this.sheetState), composer, 54), composer, 1573248, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
