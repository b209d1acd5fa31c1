/*
 * Holds the Context passed at construction and returns it unchanged from getContext.
 */
package com.fennolin.quasara.persistance.module;

import android.content.Context;

public class AppModule {
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
