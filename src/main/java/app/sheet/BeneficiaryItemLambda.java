/*
 * Replays a call to JCAgentItem with a new Composer, reusing the modifier, beneficiary, callback,
 * flags and index captured at construction.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BeneficiaryItemLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final PichakChequeBeneficiariesEntity beneficiary;
    public final Function1 valueCallback;
    public final int changedFlags;

    /**
     * Argument order differs from field order: the fourth parameter becomes changedFlags and the
     * fifth becomes index, which is also forwarded as JCAgentItem's last argument.
     */
    public BeneficiaryItemLambda(Modifier modifier, PichakChequeBeneficiariesEntity pichakChequeBeneficiariesEntity, Function1 valueCallback, int i, int i2) {
        this.index = i2;
        this.modifier = modifier;
        this.beneficiary = pichakChequeBeneficiariesEntity;
        this.valueCallback = valueCallback;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.index;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                // Both branches make the same call, so every index gives the same result; bit 0 is
                // set on the stored flags before updateChangedFlags adjusts them.
                SelectChequeAgentBottomSheetKt.JCAgentItem(this.modifier, this.beneficiary, this.valueCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
                break;
            default:
                SelectChequeAgentBottomSheetKt.JCAgentItem(this.modifier, this.beneficiary, this.valueCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
                break;
        }
        return Unit.INSTANCE;
    }
}
