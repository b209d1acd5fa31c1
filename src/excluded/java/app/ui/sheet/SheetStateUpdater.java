/*
 * Takes three Integer date parts, sets them on the picker's calendar, formats the calendar with
 * StringHelpers.displayTextOf and hands the callback a copy of the filter model with that text in
 * one field. switchId picks the field: 0 fills the sixth copy argument, and any other id the
 * seventh. Each copy starts from the filter captured at construction, so text written by an
 * earlier pick is not carried into a later one unless the caller rebuilds this object with the new
 * filter.
 */
package app.ui.sheet;

import app.actions.StringHelpers;

import galnovik.PelmeLiaFilterUiModel;

import app.picker.ui.PersianDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SheetStateUpdater implements Function3 {
    public final int switchId;
    public final PelmeLiaFilterUiModel filter;
    public final PersianDatePicker picker;
    public final Function1 callback;

    public SheetStateUpdater(PersianDatePicker persianDatePicker, Function1 valueCallback, PelmeLiaFilterUiModel pelmeLiaFilterUiModel, int i) {
        this.switchId = i;
        this.picker = persianDatePicker;
        this.callback = valueCallback;
        this.filter = pelmeLiaFilterUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                // The arguments are unboxed through casts, so a null or non-Integer argument
                // throws before the calendar is touched.
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                int intValue3 = (Integer) obj3;
                PersianDatePicker persianDatePicker = this.picker;
                // The calendar belongs to the shared picker and is changed in place, so the date
                // stays set there after this call returns.
                persianDatePicker.calendar.setDate(intValue, intValue2, intValue3);
                String displayTextOf = StringHelpers.displayTextOf(persianDatePicker.calendar);
                // Mask 223 is 0b11011111: its single clear bit, bit 5, lines up with the sixth
                // field argument, which is the only non-null field passed.
                PelmeLiaFilterUiModel pelmeLiaFilterUiModel = this.filter;
                // The mask leaves only the sixth field to be replaced
                this.callback.invoke(PelmeLiaFilterUiModel.copy(pelmeLiaFilterUiModel, null, null, null, null, null, displayTextOf, null, null, 223));
                return Unit.INSTANCE;
            default:
                // Same steps as case 0; only the target field of the copy differs.
                int intValue4 = (Integer) obj;
                int intValue5 = (Integer) obj2;
                int intValue6 = (Integer) obj3;
                PersianDatePicker persianDatePicker2 = this.picker;
                persianDatePicker2.calendar.setDate(intValue4, intValue5, intValue6);
                String displayTextOf2 = StringHelpers.displayTextOf(persianDatePicker2.calendar);
                // Mask 191 is 0b10111111: its clear bit, bit 6, matches the seventh argument,
                // which now carries the text.
                PelmeLiaFilterUiModel pelmeLiaFilterUiModel2 = this.filter;
                // The mask leaves only the seventh field to be replaced
                this.callback.invoke(PelmeLiaFilterUiModel.copy(pelmeLiaFilterUiModel2, null, null, null, null, null, null, displayTextOf2, null, 191));
                return Unit.INSTANCE;
        }
    }
}
