package androidx.fragment.app;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared null-check helpers that the app's composable lambdas call: each checks its named
 * arguments are not null, then hands back the value the caller reads.
 */
public final class d_2 {

    private d_2() {
    }

    /** Checks the two named arguments and returns the composer's changed flags. */
    public static int g(Integer changed, Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return changed.intValue();
    }

    /** Checks the named field value and returns the length of its text. */
    public static int f(TextFieldValue value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value.getText().length();
    }
}
