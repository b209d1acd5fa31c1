package app.presentation.statemapping;

import functions.ActionCallback;
import functions.ValueCallback;

import mobile.core.model.general.EsbBranchDomainEntity;

import app.core.coroutine.UnitValue;

/**
 * Both branches pass the stored entity to the callback, so kind 0 and any other kind behave alike.
 */
public final class EsbBranchAction implements ActionCallback {
    public final int kind;
    public final ValueCallback action;
    public final EsbBranchDomainEntity entity;

    public EsbBranchAction(ValueCallback valueCallback, EsbBranchDomainEntity esbBranchDomainEntity, int kind) {
        this.kind = kind;
        this.action = valueCallback;
        this.entity = esbBranchDomainEntity;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.entity);
                return UnitValue.instance;
            default:
                this.action.invoke(this.entity);
                return UnitValue.instance;
        }
    }
}
