/*
 * Function1 that hands its HashMap argument and the stored dao to a static WorkSpecDao_Impl
 * method: kind 0 calls b, and every other kind calls a.
 */
package androidx.work.impl.model;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class WorkSpecMapper implements Function1 {
    // Selects which mapping this instance performs.
    public final int kind;
    public final WorkSpecDao_Impl dao;

    public WorkSpecMapper(WorkSpecDao_Impl impl, int i) {
        this.kind = i;
        this.dao = impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.b(this.dao, (HashMap) obj);
            default:
                return WorkSpecDao_Impl.a(this.dao, (HashMap) obj);
        }
    }
}
