/*
 * Fans each log call out to every logger in one process-wide list, in list order. The single
 * instance and the list are both static, and loggers are registered by changing the list that
 * getLoggers returns. With an empty list every call does nothing. The null checks match the
 * contract: the tag is always required, and the message is required except in error.
 */
package logging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogger implements Logger2 {
    public static final CompositeLogger instance = new CompositeLogger();
    /**
     * Raw list of Logger2 entries; each call casts its elements, so an entry of another type
     * raises ClassCastException when the next log call reaches it.
     */
    private static final List loggers = new ArrayList();

    private CompositeLogger() {
    }

    @Override // logging.Logger2
    public void debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // A logger that throws here stops delivery to every logger after it in the list.
        Iterator it = loggers.iterator();
        while (it.hasNext()) {
            ((Logger2)it.next()).debug(tag, message);
        }
    }

    @Override // logging.Logger2
    public void error(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Iterator it = loggers.iterator();
        while (it.hasNext()) {
            ((Logger2)it.next()).error(tag, message, throwable);
        }
    }

    /**
     * Returns the live list itself, so adding to or removing from it changes which loggers receive
     * later calls.
     */
    public final List getLoggers() {
        return loggers;
    }

    @Override // logging.Logger2
    public void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Iterator it = loggers.iterator();
        while (it.hasNext()) {
            ((Logger2)it.next()).info(tag, message);
        }
    }

    @Override // logging.Logger2
    public void verbose(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Iterator it = loggers.iterator();
        while (it.hasNext()) {
            ((Logger2)it.next()).verbose(tag, message);
        }
    }

    @Override // logging.Logger2
    public void warning(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Iterator it = loggers.iterator();
        while (it.hasNext()) {
            ((Logger2)it.next()).warning(tag, message);
        }
    }
}
