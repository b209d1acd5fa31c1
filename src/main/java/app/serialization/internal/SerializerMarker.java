/*
 * Marker annotation that is kept at runtime, so reflection can find it.
 */
package app.serialization.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerMarker {
}
