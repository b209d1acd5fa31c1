@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.navigation.serialization

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType

/**
 * Written from its caller (c's case 0, the navArgument body of generateNavArguments, private in navigation-common):
 * fills the argument of the route's element [index]: its NavType (the one [typeMap] gives for the element's type,
 * else the built-in one of its descriptor), whether it may be null, and whether it has a default. An element whose
 * type has no NavType fails as the library's does, naming the route [path].
 */
fun c(serializer: KSerializer<*>, index: Int, typeMap: Map<*, *>, path: String, builder: NavArgumentBuilder) {
    val routeDescriptor = serializer.descriptor
    val element = routeDescriptor.getElementDescriptor(index)
    val custom = typeMap.entries.firstOrNull { (type, _) -> type is KType && element.matchKType(type) }?.value as NavType<*>?
    val navType = custom ?: element.getNavType()
    if (navType === UNKNOWN) {
        throw IllegalArgumentException(
            "Route $path could not find any NavType for argument ${routeDescriptor.getElementName(index)} " +
                "of type ${element.serialName}"
        )
    }
    builder.type = navType
    builder.nullable = element.isNullable && navType.isNullableAllowed
    if (routeDescriptor.isElementOptional(index)) {
        builder.unknownDefaultValuePresent = true
    }
}
