/*
 * Wraps one SecureValueResolver, fixed at construction, in a public final field.
 */
package app.holder;

public final class ResolverHolder {
    public final SecureValueResolver value;

    public ResolverHolder(final SecureValueResolver p) { value = p; }
}
