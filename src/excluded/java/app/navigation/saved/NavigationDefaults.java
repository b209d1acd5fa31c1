/*
 * Shared fallback NavigationConfig built from five empty maps and a false flag, created once when
 * the class loads.
 */
package app.navigation.saved;

import kotlin.collections.MapsKt;

public abstract class NavigationDefaults {
    public static final NavigationConfig DEFAULT_CONFIG = new NavigationConfig(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), false);
}
