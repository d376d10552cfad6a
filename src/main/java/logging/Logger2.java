/*
 * Five-level logging contract with a tag and message; only error also carries a throwable.
 */
package logging;

public interface Logger2 {
    void debug(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void info(String tag, String message);

    void verbose(String tag, String message);

    void warning(String tag, String message);
}
