/*
 * Exposes one eagerly created SingletonHolder, which has no fields of its own, through the static
 * instance field.
 */
package app.json.codec;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
}
