package app.navigation.saved;

import kotlin.collections.EmptyMap;

/**
 * Shared configuration with every map empty and the flag false.
 */
public abstract class NavigationDefaults {
    public static final NavigationConfig DEFAULT_CONFIG = new NavigationConfig(EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, false);
}
