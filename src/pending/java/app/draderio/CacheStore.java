package app.draderio;

import app.device.command.Command;
import kotlin.coroutines.Continuation;

/**
 * process may return the coroutine-suspended marker rather than its result; check before casting.
 */
public interface CacheStore {
    void flush();

    Command open(Command.CommandDefinition definition);

    /** Suspending call; the last parameter is the caller's continuation. */
    Object process(Object id, Command.CommandDefinition command, Continuation continuation);

    void clear();
}
