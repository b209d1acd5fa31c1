/*
 * Zero-argument factory whose result is picked by the type code fixed at construction: codes 0 and
 * 1 give a BankModelSerializer built with that same code, 2 gives the NotebookSearchPurpose
 * serializer, 4 through 8 give a new integer snapshot state starting at 0, and the rest read a
 * stored composable lambda and return Unit.
 */
package app.notebook.model;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.bank.model.BankModelSerializer;
import app.ui.callbacks3.ComposeLambdas;
import app.ui.widgets.PreviewSamples;

import telredex.ActionLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobile.core.model.notebook.DestinationCardDomainEntity;
import mobile.core.model.notebook.BelneLixDomainEntity;
import mobile.core.model.notebook.NotebookSearchPurpose;

public final class DefaultLambdaProvider implements Function0 {
    /**
     * Set once by the creator, so every invoke on the same instance takes the same branch.
     */
    public final int type;

    public DefaultLambdaProvider(int type) {
        this.type = type;
    }



    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                DestinationCardDomainEntity.Companion companion = DestinationCardDomainEntity.Companion;
                return new BankModelSerializer(0);
            }
            case 1: {
                BelneLixDomainEntity.Companion companion = BelneLixDomainEntity.Companion;
                return new BankModelSerializer(1);
            }
            case 2:
                return NotebookSearchPurpose.serializer();
            case 3: {
                ComposableLambda lambda = PreviewSamples.firstPreview;
                return Unit.INSTANCE;
            }
            // Each call creates a separate state, so two invokes of one provider never share a
            // counter.
            case 4:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 5:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 6:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 7:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 8:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 9: {
                ComposableLambda lambda = ComposeLambdas.introLambda;
                return Unit.INSTANCE;
            }
            // Reached by 10 and by every code outside 0 to 9, negatives included.
            default: {
                ComposableLambda lambda = ActionLambdas.openLambda;
                return Unit.INSTANCE;
            }
        }
    }

}
