/*
 * Timeout for one stream: when it fires, it cancels the stream and, unless an earlier ping is
 * still unacknowledged, starts a new ping on the connection.
 */
package app.http2;

import app.actions.StringHelpers;
import download.BaseListActivity;

import java.net.SocketTimeoutException;

public final class PingTimeout extends streams.Timeout {
    public final DelayKt stream;

    public PingTimeout(DelayKt stream) {
        this.stream = stream;
    }

    @Override
    public final void onTimeout() {
        stream.close(ScreenContentLambda.CANCEL);
        RenlaDorDataSource conn = stream.connection;
        synchronized (conn) {
            long ack = conn.ackCount;
            long cur = conn.pingCount;
            // A new ping is sent only when every earlier one has been acknowledged; the counter is
            // raised and a one-second deadline is set under the connection lock, and the
            // scheduling happens after that lock is released.
            if (ack >= cur) {
                conn.pingCount = cur + 1;
                conn.pingDeadlineNanos = System.nanoTime() + 1000000000L;
            } else {
                return;
            }
        }
        BaseListActivity runner = conn.taskRunner;
        String nm = StringHelpers.appendTwoStrings(
                new StringBuilder(), conn.connectionName, " ping");
        runner.schedule(new tasks.NamedTask(nm, conn, 3), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (timedOut())
            throw new SocketTimeoutException("timeout");
    }
}
