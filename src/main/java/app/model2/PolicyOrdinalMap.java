/*
 * Builds, once when the class loads, a table indexed by DisplayPolicy ordinal that holds 1, 2 or 3
 * for OneTime, OneTimePerLogin and EveryTime; any other ordinal keeps 0.
 */
package app.model2;

import screen.alert.domain.DisplayPolicy;

// Maps DisplayPolicy ordinals to the case indices used by switch statements.
public abstract class PolicyOrdinalMap {
    public static final int[] $SwitchMap$zg0$DisplayPolicy;

    static {
        int[] ordinals = new int[DisplayPolicy.values().length];
        // A NoSuchFieldError is swallowed, so a constant absent at run time leaves its slot at 0
        // and class loading does not fail.
        try {
            ordinals[DisplayPolicy.OneTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayPolicy.OneTimePerLogin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayPolicy.EveryTime.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zg0$DisplayPolicy = ordinals;
    }
}
