/*
 * Named task that removes its stream id from the connection's stream map while holding the
 * connection's lock, then returns -1.
 */
package app.http2;

import app.download.NamedResource;

public final class StreamRemoveTask extends NamedResource {

    public final RenlaDorDataSource stream;
    public final int streamId;

    public StreamRemoveTask(String name, RenlaDorDataSource stream, int streamId, ScreenContentLambda errorCode) {
        super(name, true);
        this.stream = stream;
        this.streamId = streamId;
    }

    @Override
    public final long sizeInBytes() {
        this.stream.sentinel.getClass();
        RenlaDorDataSource stream = this.stream;
        synchronized (stream) {
            stream.streams.remove(this.streamId);
        }
        return -1L;
    }
}
