/*
 * Runs as a named task that drops a stream's unread inbound bytes, sends a reset with the CANCEL
 * code for the stream id, then removes that id from the connection's stream map.
 */
package app.http2;

import app.download.NamedResource;

import java.io.IOException;

public final class CancelTask extends NamedResource {

    public final int byteCount;

    public final streams.Source source;

    public final RenlaDorDataSource stream;

    public final int streamId;

    public CancelTask(String name, RenlaDorDataSource stream, int streamId, streams.Source source, int byteCount, boolean inFinished) {
        super(name, true);
        this.stream = stream;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long sizeInBytes() {
        try {
            Sentinel sent = this.stream.sentinel;
            streams.Source src = this.source;
            int c = this.byteCount;
            sent.getClass();
            src.skip(c);
            int sid = this.streamId;
            this.stream.writer.rstStream(sid, ScreenContentLambda.CANCEL);
            RenlaDorDataSource stream = this.stream;
            // The removal happens while holding the connection object's own lock.
            synchronized (stream) {
                stream.streams.remove(this.streamId);
            }
            return -1L;

        } catch (IOException ex) {
            // An IOException from the skip or the reset write lands here, so the removal step
            // above does not run and the id stays in the map; -1 is returned on both paths.
            return -1L;
        }
    }

}
