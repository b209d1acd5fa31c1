/*
 * Receives Image events; the default onEvent ignores them unless overridden.
 */
package app.listener;

import coil3.Image;

public interface CallbackListener {

    default void onEvent(Image event) {

    }
}
