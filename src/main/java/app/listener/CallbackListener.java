package app.listener;

import app.drawable.ImageDrawable;

public interface CallbackListener {

    /**
     * Does nothing by default, so implementers override it only when they need the event.
     */
    default void onEvent(ImageDrawable event) {

    }
}
