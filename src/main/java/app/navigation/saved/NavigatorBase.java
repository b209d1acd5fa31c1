/*
 * Abstract base whose subclasses register their handlers with a NavigationController and map a
 * KClass plus a list to a KSerializer.
 */
package app.navigation.saved;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public abstract class NavigatorBase {
    public abstract void onRegister(NavigationController navigationController);

    public abstract KSerializer resolve(KClass type, List list);
}
