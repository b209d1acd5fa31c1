/*
 * No-argument callback that passes a captured EsbBranchDomainEntity to a captured one-argument
 * function and returns Unit, discarding that function's result.
 */
package app.presentation.statemapping;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mobile.core.model.general.EsbBranchDomainEntity;

import kotlin.Unit;

public final class EsbBranchAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final EsbBranchDomainEntity entity;

    public EsbBranchAction(Function1 valueCallback, EsbBranchDomainEntity esbBranchDomainEntity, int kind) {
        this.kind = kind;
        this.action = valueCallback;
        this.entity = esbBranchDomainEntity;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // Both branches make the same call, so kind never changes the outcome.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.entity);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.entity);
                return Unit.INSTANCE;
        }
    }
}
