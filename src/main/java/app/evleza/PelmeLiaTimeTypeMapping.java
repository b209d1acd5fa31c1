package app.evleza;

import mobile.core.model.cheque.reminder.PelmeLiaTimeType;

public abstract class PelmeLiaTimeTypeMapping {
    public static final int[] $SwitchMap$mobile$core$model$cheque$reminder$PelmeLiaTimeType;

    static {
        // Sized from the enum at run time. Constants left unmapped keep 0, which is distinct from
        // EDITABLE's 1.
        int[] mapping = new int[PelmeLiaTimeType.values().length];
        try {
            mapping[PelmeLiaTimeType.EDITABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // The constant may be missing at runtime; it is then left unmapped.
        }
        $SwitchMap$mobile$core$model$cheque$reminder$PelmeLiaTimeType = mapping;
    }
}
