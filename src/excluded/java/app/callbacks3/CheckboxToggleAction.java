/*
 * Wraps a checked flag and a change callback as a no-argument function whose behaviour is picked
 * by kind. Kind 0, kinds 3 to 5 and any unlisted value pass the negated flag to the callback and
 * return Unit. Kinds 1 and 2 pass both fields to other functions and return whatever those return.
 */
package app.callbacks3;

import androidx.compose.material3.CheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxToggleAction implements Function0 {
    public final int kind;
    public final Function1 onCheckedChange;
    public final boolean checked;

    public CheckboxToggleAction(int kind, boolean checked, Function1 onCheckedChange) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // For example, checked true sends false to the callback.
                Boolean newChecked = !checked;
                onCheckedChange.invoke(newChecked);
                return Unit.INSTANCE;
            }
            case 1:
                return CheckboxKt.e(onCheckedChange, checked);
            case 2:
                return CheckboxKt.a(onCheckedChange, checked);
            case 3:
            case 4:
            case 5:
            default: {
                Boolean newChecked = !checked;
                onCheckedChange.invoke(newChecked);
                return Unit.INSTANCE;
            }
        }
    }
}
