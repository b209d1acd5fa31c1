/*
 * Annotation without members; lacking @Retention, it keeps the default CLASS retention.
 */
package app.core.coroutine;

public @interface MarkerAnnotation {
}
