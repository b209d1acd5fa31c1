/*
 * Empty type with no members; CheckStatus exposes one instance as its Companion.
 */
package app.error.codes;

public final class StatusCompanion {
}
