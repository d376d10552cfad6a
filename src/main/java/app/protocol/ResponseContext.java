package app.protocol;

/** What the SCF response parsers run for (the receiver ScfMessageHandler hands them). */
public interface ResponseContext {
}
