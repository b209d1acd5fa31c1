package app.inject;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Mutable slot for CreationExtras; isEmpty stays true until extras is assigned.
 */
public final class CreationExtrasHolder {
    public CreationExtras extras;

    public final boolean isEmpty() {
        return this.extras == null;
    }
}
