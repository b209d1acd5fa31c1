/*
 * Callback that hands a clicked item back as an untyped Object.
 */
package app.callback;

public interface ItemClickListener {
    void onResult(Object obj);
}
