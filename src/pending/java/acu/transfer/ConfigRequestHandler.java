package acu.transfer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Both methods are suspend functions called from Java, so the caller passes its continuation and
 * must handle the suspension marker.
 */
public interface ConfigRequestHandler {

    /**
     * Handles a ui configuration described by the given metadata.
     *
     * @param metadata holds metadata about the uiConfig.
     *
     * @return the result, or the suspension marker if the call suspends
     */
    Object handle(UiConfigMetadata metadata, Function1 colorSource, Continuation continuation);

    /**
     * Fetches the ui configuration.
     *
     * @return the result, or the suspension marker if the call suspends
     */
    Object fetch(Continuation continuation);
}
