package mobile.banking.rest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

/**
 * The legacy REST services' request queue (BaseService, BaseHTMLService): a Volley queue over the
 * given HTTP stack, built on the first request and kept for the later ones, as the R8 copy of this
 * role in conversion.AlertCacheStore (enqueue) builds it.
 */
public class RequestQueue {
    private final Context context;
    private final BaseHttpStack stack;
    private com.android.volley.RequestQueue queue;

    public RequestQueue(Context context, BaseHttpStack stack) {
        this.context = context;
        this.stack = stack;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext(), stack);
        }
        queue.add(request);
    }
}
