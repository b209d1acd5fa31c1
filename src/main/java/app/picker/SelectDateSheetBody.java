/*
 * Captures every argument of one SelectDateComponentKt.SelectDateBottomSheetScreen call and
 * replays it when invoked with a Composer, returning Unit. The constructor fills all fields once.
 * invoke forwards them in constructor order, puts the Composer after the date-state callback, and
 * follows it with two recomputed flag words and the unchanged paddingFlags.
 */
package app.picker;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.picker.ui.PersianDatePicker;

public final class SelectDateSheetBody implements Function2 {

    public final Function3 dateState;
    public final int flags;
    public final int flags2;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long startColor;
    public final String selectedDate;
    public final long padding;
    public final PersianDatePicker dateStyle;
    public final int paddingFlags;

    /**
     * Parameters map one-to-one onto fields: j, j2, j3 and j4 become fontSize, textColor,
     * startColor and endColor; padding2 becomes padding, str3 the selected date and function3 the
     * date-state callback.
     */
    public SelectDateSheetBody(Modifier modifier, String str, String str2, long j, FontWeight fontWeight, ModalBottomSheetState modalBottomSheetState, PersianDatePicker pickerStyles, long j2, long j3, long j4, long padding2, String str3, Function3 function3, int i, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.fontSize = j;
        this.fontWeight = fontWeight;
        this.sheetState = modalBottomSheetState;
        this.dateStyle = pickerStyles;
        this.textColor = j2;
        this.startColor = j3;
        this.endColor = j4;
        this.padding = padding2;
        this.selectedDate = str3;
        this.dateState = function3;
        this.flags = i;
        this.flags2 = i2;
        this.paddingFlags = i3;
    }

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final ModalBottomSheetState sheetState;
    public final long textColor;
    public final long endColor;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Compose's forced-recomposition bit, the lowest bit, is set on the first flag word only,
        // before both words pass through updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        SelectDateComponentKt.SelectDateBottomSheetScreen(this.modifier, this.title, this.subtitle, this.fontSize, this.fontWeight, this.sheetState, this.dateStyle, this.textColor, this.startColor, this.endColor, this.padding, this.selectedDate, this.dateState, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.paddingFlags);
        return Unit.INSTANCE;
    }
}
