/*
 * Re-runs DepositLoginRouteKt.MainDepositLoginScreen with the full login screen state captured at
 * construction: field values, enabled and visibility flags, error text, loading state and a set of
 * callbacks. Each invocation supplies only the Composer. The incoming flag word is ignored, and
 * the three stored change-flag words are passed through updateChangedFlags instead, with bit 0
 * added to the first. Nothing is recomputed, so the screen is redrawn from exactly the values this
 * object was built with.
 */
package deposit.login.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import app.ui.components.LoadState2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import login.model2.VisibilityState;

public final class DepositLoginScreenContent2 implements Function2 {
    /**
     * A LoadState2 value, passed right after fullScreen.
     */
    public final LoadState2 scope;
    public final AnnotatedString errorText;
    /**
     * Holds a VisibilityState value, passed to MainDepositLoginScreen right after showError.
     */
    public final login.model2.VisibilityState interactionSource;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final Function0 onClick4;
    public final Function0 onClick5;
    public final Function0 onForgot;
    public final Function1 onFocus;
    public final Function0 onSubmit;
    public final Function1 onVisibilityChange;
    /**
     * Only this word gets bit 0 added before updateChangedFlags; the other two are passed as
     * stored.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final boolean fullScreen;
    public final boolean loading;
    public final boolean passwordEnabled;
    public final boolean passwordVisible;
    public final boolean showError;
    public final boolean userNameEnabled;
    public final Function1 onPasswordChange;
    public final Function1 onUserNameChange;
    public final TextFieldValue password;
    public final TextFieldValue userName;

    /**
     * The six unnamed booleans map, in order, to userNameEnabled, passwordEnabled, showError,
     * passwordVisible, loading and fullScreen; because they share a type, a swapped argument would
     * compile and silently change the screen.
     */
    public DepositLoginScreenContent2(Modifier modifier, TextFieldValue userName, TextFieldValue password, boolean z, boolean z2, boolean z3, login.model2.VisibilityState interactionSource, boolean z4, AnnotatedString annotatedString, boolean z5, boolean z6, LoadState2 loadState2, Function1 onUserNameChange, Function1 onPasswordChange, Function0 onSubmit, Function1 onFocus, Function0 onForgot, Function0 onBack, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, Function0 actionCallback5, Function1 onVisibilityChange, int i, int i2, int i3) {
        this.modifier = modifier;
        this.userName = userName;
        this.password = password;
        this.userNameEnabled = z;
        this.passwordEnabled = z2;
        this.showError = z3;
        this.interactionSource = interactionSource;
        this.passwordVisible = z4;
        this.errorText = annotatedString;
        this.loading = z5;
        this.fullScreen = z6;
        this.scope = loadState2;
        this.onUserNameChange = onUserNameChange;
        this.onPasswordChange = onPasswordChange;
        this.onSubmit = onSubmit;
        this.onFocus = onFocus;
        this.onForgot = onForgot;
        this.onBack = onBack;
        // The five unnamed callbacks become onClick1 to onClick5 in order, and they keep that
        // order in the call below.
        this.onClick1 = actionCallback;
        this.onClick2 = actionCallback2;
        this.onClick3 = actionCallback3;
        this.onClick4 = actionCallback4;
        this.onClick5 = actionCallback5;
        this.onVisibilityChange = onVisibilityChange;
        this.changedFlags1 = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    @Override // callback.SuspendAction
    public final Object invoke(Object p0, Object p1) {
        Composer it = (Composer) p0;
        ((Number) p1).intValue();
        // The twenty-four values go in the same order the fields were assigned, followed by the
        // Composer and the three flag words.
        DepositLoginRouteKt.MainDepositLoginScreen(this.modifier, this.userName, this.password, this.userNameEnabled, this.passwordEnabled, this.showError, this.interactionSource, this.passwordVisible, this.errorText, this.loading, this.fullScreen, this.scope, this.onUserNameChange, this.onPasswordChange, this.onSubmit, this.onFocus, this.onForgot, this.onBack, this.onClick1, this.onClick2, this.onClick3, this.onClick4, this.onClick5, this.onVisibilityChange, it, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3));
        return Unit.INSTANCE;
    }
}
