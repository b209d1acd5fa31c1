/*
 * Runs one call of type j on the current thread and hands its outcome to an OkHttp Callback. A
 * Response from f goes to onResponse, an IOException before that goes to onFailure, and any other
 * Throwable cancels the call, reports a wrapped IOException and is rethrown. The dispatcher is
 * told this runnable finished in every case.
 */
package ei0;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import mobile.banking.viewmodel.o4_2;

import okhttp3.Callback;
import okhttp3.Response;

public final class g implements Runnable {
    public final j q;
    public final Callback c;
    public volatile AtomicInteger d;

    public g(j q, Callback c) {
        this.q = q;
        this.c = c;
        this.d = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String threadName = "OkHttp " + this.q.d.url().redact();
        j call = this.q;
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(threadName);
        try {
            call.x.i();
            boolean signalledCallback = false;
            try {
                Response response = call.f();
                // Set before onResponse, so an IOException thrown by the callback itself goes to
                // ji0.n.i instead of reaching onFailure a second time.
                signalledCallback = true;
                this.c.onResponse(call, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    ji0.n.i(4, "Callback failure for " + j.a(call), e);
                } else {
                    this.c.onFailure(call, e);
                }
            } catch (Throwable th) {
                call.cancel();
                if (!signalledCallback) {
                    IOException iOException = new IOException("canceled due to " + th);
                    o4_2.g(iOException, th);
                    this.c.onFailure(call, iOException);
                }
                throw th;
            } finally {
                call.c_2.dispatcher().finished$okhttp(this);
            }
        } finally {
            thread.setName(oldName);
        }
    }
}
