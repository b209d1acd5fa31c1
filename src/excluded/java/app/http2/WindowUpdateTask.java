/*
 * Named task that writes a window update for its stream id with the stored increment; an
 * IOException from the write fails the whole connection, and the task returns -1 either way.
 */
package app.http2;

import app.download.NamedResource;

import java.io.IOException;

public final class WindowUpdateTask extends NamedResource {

    public final long increment;

    public final RenlaDorDataSource stream;
    public final int streamId;

    public WindowUpdateTask(String name, RenlaDorDataSource stream, int streamId, long increment) {
        super(name, true);
        this.stream = stream;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long sizeInBytes() {
        RenlaDorDataSource conn = this.stream;
        int sid = streamId;
        long inc = increment;
        try {
            conn.writer.windowUpdate(sid, inc);
        } catch (IOException e) {
            conn.failConnection(e);
        }
        return -1L;
    }
}
