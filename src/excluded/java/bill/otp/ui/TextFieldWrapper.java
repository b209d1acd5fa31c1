/*
 * Restarts one of two text-entry composables with the arguments captured when the wrapper was
 * built. The constructor chosen fixes kind: the String and AnnotatedString constructor gives 0 and
 * OtpContent, and the BankType and SnapshotStateList constructor gives 1 and UpsertAlsaVioScreen.
 * Because first, second and third are typed Object, each holds a different type per kind and
 * invoke casts them back.
 */
package bill.otp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.model.bank.BankType;
import mobile.banking.notebook.UpsertAlsaVioKt;

public final class TextFieldWrapper implements Function2 {
    // Selects which composable is restarted: 0 for the OTP content, otherwise the destination deposit screen.
    public final int kind;
    public final TextFieldValue value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Holds the title String for kind 0 and the BankType for kind 1.
     */
    public final Object first;
    /**
     * Holds the hint AnnotatedString for kind 0 and a Function1 callback for kind 1.
     */
    public final Object second;
    public final boolean singleLine;
    public final Function0 onImeAction;
    /**
     * Holds the button text String for kind 0 and the SnapshotStateList for kind 1.
     */
    public final Object third;
    public final boolean enabled;
    public final int flags;

    public TextFieldWrapper(TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, String first, AnnotatedString second, boolean singleLine, Function0 onImeAction, String third, boolean enabled, int flags) {
        this.kind = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.first = first;
        this.second = second;
        this.singleLine = singleLine;
        this.onImeAction = onImeAction;
        this.third = third;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Arguments come in the order UpsertAlsaVioScreen expects, which differs from the other
     * constructor, so the list goes into third and the extra callback into second.
     */
    public TextFieldWrapper(BankType bankType, SnapshotStateList list, kotlin.jvm.functions.Function1 onValueChange, TextFieldValue value, kotlin.jvm.functions.Function1 second, boolean singleLine, boolean enabled, Function0 onImeAction, int flags) {
        this.kind = 1;
        this.first = bankType;
        this.third = list;
        this.onValueChange = onValueChange;
        this.value = value;
        this.second = second;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.onImeAction = onImeAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // These casts match only what the kind 0 constructor stores; they stay valid
                // because kind and every other field are final and cannot change after
                // construction.
                String title = (String) this.first;
                AnnotatedString hint = (AnnotatedString) this.second;
                String buttonText = (String) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags processes them, as in
                // the other branch.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BillOtpDialog.OtpContent(this.value, this.onValueChange, title, hint, this.singleLine, this.onImeAction, buttonText, this.enabled, composer, $changed);
                break;
            }
            default: {
                BankType bankType = (BankType) this.first;
                SnapshotStateList list = (SnapshotStateList) this.third;
                kotlin.jvm.functions.Function1 second = (kotlin.jvm.functions.Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UpsertAlsaVioKt.UpsertAlsaVioScreen(bankType, list, this.onValueChange, this.value, second, this.singleLine, this.enabled, this.onImeAction, composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
