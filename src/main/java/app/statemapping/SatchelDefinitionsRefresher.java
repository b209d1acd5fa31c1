/*
 * Acts as a no-argument callback that calls loadDefinitions on the captured
 * FetchSatchelDefinitionsViewModel and returns Unit.
 */
package app.statemapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel;

public final class SatchelDefinitionsRefresher implements Function0 {
    /**
     * Stored per instance, yet kind 0 and every other value make the same call, so passing 0 or 1
     * has the same effect.
     */
    public final int kind;
    public final FetchSatchelDefinitionsViewModel model;

    public SatchelDefinitionsRefresher(final FetchSatchelDefinitionsViewModel model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Every kind reloads the definitions.
        switch (kind) {
            case 0:
                model.loadDefinitions();
                break;
            default:
                model.loadDefinitions();
                break;
        }
        return Unit.INSTANCE;
    }
}
