/*
 * Zero-argument action on the set-password view model. Every kind, 0 or any other, calls
 * removeFirstEvent, so kind changes nothing about the result.
 */
package quateria;

import mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel;

import kotlin.Unit;

public final class QuateRiaAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final QuateRiaViewModel model;

    public QuateRiaAction(QuateRiaViewModel model, int i) {
        kind = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so callers can pass any kind value.
        switch (kind) {
            case 0:
                model.removeFirstEvent();
                break;

            default:
                model.removeFirstEvent();
                break;
        }

        return Unit.INSTANCE;
    }
}
