/*
 * A Function2 adapter that renders a clickable item from a modifier, text, count and click action.
 * Selector 0 draws PaymentServiceItem from PaymentServicesKt. Any other value draws MenuItem from
 * ForgetPasswordComposablesKt. Both get the same arguments.
 */
package app.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import account.login.forgetpassword.ForgetPasswordComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetLambda implements Function2 {
    // picks which item composable is invoked
    public final int selector;
    public final Modifier modifier;
    public final int $changed;
    public final int count;
    public final Function0 onClick;
    public final String text;

    /**
     * The last two int parameters are easy to mix up: changed is the Compose change mask and
     * selector picks which composable is drawn.
     */
    public WidgetLambda(Modifier modifier, String str, int count, Function0 actionCallback, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.text = str;
        this.count = count;
        this.onClick = actionCallback;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.selector;
        int changed = this.$changed;
        switch (i) {
            case 0:
                // Both branches set bit 0 of the saved mask and pass it through updateChangedFlags
                // before the call; a mask of 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentServicesKt.PaymentServiceItem(this.modifier, this.text, this.count, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ForgetPasswordComposablesKt.MenuItem(this.modifier, this.text, this.count, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
