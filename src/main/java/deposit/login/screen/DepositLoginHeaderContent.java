/*
 * Re-runs DepositLoginRouteKt.MainDepositLoginRoute with the view model, content and callbacks
 * captured at construction, taking only the Composer from each invocation. The two stored
 * change-flag words are passed through updateChangedFlags on every call, so each re-run reuses the
 * flags recorded when this object was built.
 */
package deposit.login.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel;

public final class DepositLoginHeaderContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final Function0 onFocus;
    public final Function0 onForgot;
    public final Function0 onSubmit;
    /**
     * Passed on with bit 0 set; the bodies in this package read bit 0 of their flags as the second
     * argument to shouldExecute.
     */
    public final int changedFlags1;
    /**
     * Handed to updateChangedFlags as stored, with no bit added.
     */
    public final int changedFlags2;
    public final DepositLoginMainViewModel viewModel;
    public final Function1 onPasswordChange;
    public final Function1 onUserNameChange;
    public final Function2 content;

    public DepositLoginHeaderContent(DepositLoginMainViewModel viewModel, Function2 content, Function0 onBack, Function0 onSubmit, Function0 onForgot, Function0 onClick1, Function0 onClick2, Function0 onClick3, Function1 onUserNameChange, Function1 onPasswordChange, Function0 onFocus, int i, int i2) {
        this.viewModel = viewModel;
        this.content = content;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onForgot = onForgot;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onUserNameChange = onUserNameChange;
        this.onPasswordChange = onPasswordChange;
        this.onFocus = onFocus;
        this.changedFlags1 = i;
        this.changedFlags2 = i2;
    }

    @Override // callback.SuspendAction
    public final Object invoke(Object p0, Object p1) {
        Composer it = (Composer) p0;
        ((Number) p1).intValue();
        // Arguments are positional and several share a type, so their order must match the
        // callee's parameter list; swapping two Function0 callbacks would still compile but wire
        // the wrong actions.
        DepositLoginRouteKt.MainDepositLoginRoute(this.viewModel, this.content, this.onBack, this.onSubmit, this.onForgot, this.onClick1, this.onClick2, this.onClick3, this.onUserNameChange, this.onPasswordChange, this.onFocus, it, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), 0);
        return Unit.INSTANCE;
    }
}
