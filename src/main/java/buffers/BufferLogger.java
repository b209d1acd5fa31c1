package buffers;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The log DepositNumberConsumer reports a failed buffer unmapping to (commons-logging, which the
 * app already carries).
 */
public final class BufferLogger {
    public static final Log log = LogFactory.getLog(BufferLogger.class);

    private BufferLogger() {
    }
}
