/*
 * Keeps a single SecureValueResolver passed to its constructor in a public final field.
 */
package app.holder;

public final class ResolverWrapper {
    public final SecureValueResolver value;

    public ResolverWrapper(final SecureValueResolver p) { value = p; }
}
