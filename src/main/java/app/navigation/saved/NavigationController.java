/*
 * Registration hooks keyed by KClass: callbacks for navigate, pop and attach events, a serializer
 * for saving a type, and a serializer for restoring a type given together with a base type.
 */
package app.navigation.saved;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public interface NavigationController {
    void onNavigate(KClass type, Function1 callback);

    void onPop(KClass type, Function1 callback);

    void onAttached(KClass type, Function1 provider);

    void onRestore(KClass baseType, KClass type, KSerializer serializer);

    void onSave(KClass type, KSerializer serializer);
}
