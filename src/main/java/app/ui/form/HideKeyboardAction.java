/*
 * Zero-argument callback that pairs a stored action with hiding the software keyboard. switchId
 * fixes the order: ids 0 and 2 run the action first and then hide the keyboard, and every other id
 * hides the keyboard first. The hide step is skipped when the controller is null, but the action
 * runs in every branch. Two constructors take the same three values in different orders and store
 * them identically.
 */
package app.ui.form;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction implements Function0 {
    public final int switchId;
    /**
     * Never checked for null, so a null action throws NullPointerException when invoked.
     */
    public final Function0 action;
    /**
     * May be null; each branch checks it before calling hide.
     */
    public final SoftwareKeyboardController controller;

    public HideKeyboardAction(Function0 actionCallback, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.switchId = i;
        this.action = actionCallback;
        this.controller = softwareKeyboardController;
    }

    /**
     * Sets the same fields as the first constructor; only the parameter order differs, so callers
     * using either order get the same behaviour.
     */
    public HideKeyboardAction(SoftwareKeyboardController softwareKeyboardController, Function0 actionCallback, int i) {
        this.switchId = i;
        this.controller = softwareKeyboardController;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        // switchId is final, so a given instance always takes the same branch.
        switch (this.switchId) {
            // Action first: if the action throws, hide is never reached and the keyboard stays up.
            case 0:
                this.action.invoke();
                SoftwareKeyboardController softwareKeyboardController = this.controller;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                return Unit.INSTANCE;
            // Keyboard first: hide is requested before the action runs, so a throwing action still
            // leaves the keyboard hidden.
            case 1:
                SoftwareKeyboardController softwareKeyboardController2 = this.controller;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            // Same order as case 0.
            case 2:
                this.action.invoke();
                SoftwareKeyboardController softwareKeyboardController3 = this.controller;
                if (softwareKeyboardController3 != null) {
                    softwareKeyboardController3.hide();
                }
                return Unit.INSTANCE;
            // Cases 3 through 10 and the default all repeat case 1's order; to change the order
            // for one id, edit only that id's case.
            case 3:
                SoftwareKeyboardController softwareKeyboardController4 = this.controller;
                if (softwareKeyboardController4 != null) {
                    softwareKeyboardController4.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                SoftwareKeyboardController softwareKeyboardController5 = this.controller;
                if (softwareKeyboardController5 != null) {
                    softwareKeyboardController5.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                SoftwareKeyboardController softwareKeyboardController6 = this.controller;
                if (softwareKeyboardController6 != null) {
                    softwareKeyboardController6.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                SoftwareKeyboardController softwareKeyboardController7 = this.controller;
                if (softwareKeyboardController7 != null) {
                    softwareKeyboardController7.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                SoftwareKeyboardController softwareKeyboardController8 = this.controller;
                if (softwareKeyboardController8 != null) {
                    softwareKeyboardController8.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                SoftwareKeyboardController softwareKeyboardController9 = this.controller;
                if (softwareKeyboardController9 != null) {
                    softwareKeyboardController9.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                SoftwareKeyboardController softwareKeyboardController10 = this.controller;
                if (softwareKeyboardController10 != null) {
                    softwareKeyboardController10.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                SoftwareKeyboardController softwareKeyboardController11 = this.controller;
                if (softwareKeyboardController11 != null) {
                    softwareKeyboardController11.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            // Ids above 10 and negative ids land here and hide the keyboard before running the
            // action.
            default:
                SoftwareKeyboardController softwareKeyboardController12 = this.controller;
                if (softwareKeyboardController12 != null) {
                    softwareKeyboardController12.hide();
                }
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
