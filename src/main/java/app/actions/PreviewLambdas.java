package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its holder in the start's reach (ComposableSingletons, kinds 0 and 1): the birthdate
 * field's clear slot (ComposableScreenContent's LoginTextField), left empty as the Shahkar phone
 * field's slot (ShahkarComposables.contentLambda) is. The holders outside that reach build other
 * kinds (SerializersHolder 3/4, belnotix 8/9, change-username 16/17, IxbeVik 18/19,
 * ComposableLambdas 28/29) whose bodies nothing in the tree tells; they draw nothing here either.
 */
public final class PreviewLambdas implements Function2 {
    public final int kind;

    public PreviewLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
