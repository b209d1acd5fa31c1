/*
 * Named task that writes an acknowledging ping frame carrying streamId and increment as its two
 * int values, and fails the whole connection if the write throws.
 */
package app.http2;

import app.download.NamedResource;

import java.io.IOException;

public final class ReplyTask extends NamedResource {

    public final int increment;

    public final RenlaDorDataSource stream;

    public final int streamId;

    public ReplyTask(String name, RenlaDorDataSource stream, int streamId, int increment) {
        super(name, true);
        this.stream = stream;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long sizeInBytes() {
        RenlaDorDataSource conn = this.stream;
        int sid = this.streamId;
        int payloadId = this.increment;
        try {
            conn.writer.ping(sid, payloadId, true);
        } catch (IOException e) {
            conn.failConnection(e);
        }
        // Returns -1 whether or not the write failed.
        return -1L;
    }
}
