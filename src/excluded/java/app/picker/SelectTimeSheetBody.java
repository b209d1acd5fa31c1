/*
 * Holds every argument of one SelectTimeComponent.SelectTimeBottomSheetScreen call and replays
 * that call when invoked with a Composer, returning Unit. The fields are filled once in the
 * constructor and never change, so each invocation draws the same time-picker bottom sheet from
 * the same inputs. Only the Composer and the two recomputed flag words differ between calls.
 */
package app.picker;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.picker.ui.TimePicker;

public final class SelectTimeSheetBody implements Function2 {

    public final int flags;
    public final int flags2;
    public final long fontSize;
    public final long startColor;
    public final Function2 content;
    public final int paddingFlags;

    /**
     * invoke forwards the fields in this parameter order, then the Composer, then the three int
     * flag values.
     */
    public SelectTimeSheetBody(Modifier modifier, String title, String str2, long fontSize, TimePicker styles, FontWeight fontWeight, long textColor, ModalBottomSheetState sheetState, long startColor, long endColor, String selectedTime, Function2 content, int flags, int flags2, int paddingFlags) {
        this.fontWeight = fontWeight;
        this.sheetState = sheetState;
        this.timeStyle = styles;
        this.textColor = textColor;
        this.endColor = endColor;
        this.startColor = startColor;
        this.title = title;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
        this.paddingFlags = paddingFlags;
        this.selectedTime = selectedTime;
        this.subtitle = str2;
        this.fontSize = fontSize;
        this.modifier = modifier;
    }

    public final TimePicker timeStyle;
    public final long textColor;
    public final long endColor;
    public final String selectedTime;
    public final String subtitle;
    public final Modifier modifier;
    public final ModalBottomSheetState sheetState;
    public final String title;
    public final FontWeight fontWeight;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the first flag word, which Compose reads as a
        // forced-recomposition bit. The second word goes through updateChangedFlags without it,
        // and paddingFlags is passed on unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        SelectTimeComponent.SelectTimeBottomSheetScreen(this.modifier, this.title, this.subtitle, this.fontSize, this.timeStyle, this.fontWeight, this.textColor, this.sheetState, this.startColor, this.endColor, this.selectedTime, this.content, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.paddingFlags);
        return Unit.INSTANCE;
    }
}
