package mobile.banking.rest.service;

import java.util.ArrayList;
import java.util.List;

import event.SecondaryListener;

/**
 * A legacy REST call whose replies DispatchRunnable delivers on the main thread: responseType 0
 * hands a String to its listener (a RestService), another type the raw bytes to its callback;
 * failures go to errorListener. mark records a step of the call, finish closes it.
 */
public class RestCall {
    public final Object lock = new Object();
    public int responseType;
    public Object callback = new Object();
    public Object listener;
    public SecondaryListener errorListener;
    public final List<String> markers = new ArrayList<>();
    public boolean finished;

    public void mark(String tag) {
        synchronized (lock) {
            markers.add(tag);
        }
    }

    public void finish(String tag) {
        synchronized (lock) {
            markers.add(tag);
            finished = true;
        }
    }
}
