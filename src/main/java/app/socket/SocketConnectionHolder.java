package app.socket;

import app.codec.base64.Base64Codec;
import app.message.BaseRequest;

import errors.NetworkException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import mobile.banking.activity.BackgroundTask;

import app.connection.SocketConnection;

import app.task.ActionRunnable;

/**
 * Keeps one socket connection and a reader thread that splits input into lines. An "ack" line
 * wakes the thread blocked in connect(); other lines are dispatched as messages.
 */
public final class SocketConnectionHolder implements Runnable {
    public static SocketConnectionHolder current;
    public static SocketConnectionHolder pending;
    public static String lastMessage;
    /** The address the default host last resolved to (BackgroundTask connects to it when set). */
    public static String resolvedHost;

    static {
        new Vector<>();
    }

    public InputStream input;
    public boolean connected;
    public SocketConnection connection;
    public OutputStream output;
    public final Object ackLock = new Object();
    public StringBuffer lineBuffer;

    /**
     * Closes any previous socket and streams first. On the first call these fields may be null, so
     * any failure there is ignored.
     */
    public final void connect() throws Exception {
        this.connected = false;

        try {
            this.connection.socket.close();
            this.output.close();
            this.input.close();
        } catch (Exception e) {
            // there may be no previous connection to close
        }

        (new BackgroundTask(this, 7)).start();
        synchronized (this.ackLock) {
            // Returns on notify or after 30000 ms. Only the connected flag decides success, so a
            // wakeup with it unset still fails the connect. A connect that already succeeded has
            // signalled before this wait began, so it is not waited for.
            if (!this.connected) this.ackLock.wait(30000L);
            if (!this.connected) {
                if (this.connection != null) {
                    this.connection.socket.close();
                }

                throw new Exception();
            }

            // The streams are taken only after a successful connect; the reader thread started
            // below depends on input being set.
            this.output = this.connection.socket.getOutputStream();
            this.input = this.connection.socket.getInputStream();
            (new Thread(this)).start();
        }
    }


    public final void sendRequest(BaseRequest request) throws NetworkException {
        try {
            this.connect();

            byte[] data = request.buildPacket();
            // Each request goes out as one Base64 line.
            writeLine(Base64Codec.encode(data.length, data));

        } catch (Exception e) {
            e.getMessage();
            e.toString();
            throw new NetworkException();
        }
    }

    public final void signalAck() {
        synchronized (this.ackLock) {
            this.ackLock.notify();
        }
    }

    /**
     * Every write ends with CRLF and a flush, so the peer receives a whole line at once.
     */
    public final void writeLine(byte[] b) throws IOException {
        this.output.write(b);
        this.output.write("\r\n".getBytes());
        this.output.flush();
    }

    @Override
    public final void run() {
        while (true) {
            try {
                this.lineBuffer = new StringBuffer();
            

                int c;
                // Reads up to LF (10). A CR before it stays in the buffer; the trim calls below
                // ignore it. A return of -1 means end of stream.
                while ((c = this.input.read()) != 10 && c != -1) {
                    this.lineBuffer.append((char) c);
                }

                if (c == -1) {
                    // Caught below, which ends the reader thread.
                    throw new Exception("internet connection terminated!");
                }

                if (this.lineBuffer.toString().trim().equals("ack")) {
                    this.signalAck();
                    continue;
                }

                if (this.lineBuffer.toString().trim().startsWith("resSz")) {
                    // The size is parsed but not kept. A non-numeric value throws and ends the
                    // reader thread.
                    Integer.parseInt(this.lineBuffer.toString().trim().substring(5));
                    continue;
                }

                // Any other line also wakes a waiting connect() before it is dispatched.
                this.signalAck();
            } catch (Exception e) {
                return;
            }

            // any other line is a message to be handled on its own thread
            String mainMessage = "1" + ',' + '1' + ',' + this.lineBuffer.toString();
            synchronized (this) {
                try {
                    (new Thread(new ActionRunnable(mainMessage))).start();

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }


    }
}
