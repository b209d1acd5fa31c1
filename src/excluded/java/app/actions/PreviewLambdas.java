package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its holder (ComposableSingletons): the birthdate field's clear slot
 * (ComposableScreenContent's LoginTextField), left empty as the Shahkar phone field's slot
 * (ShahkarComposables.contentLambda) is; both kinds draw nothing.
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
