/*
 * Starts font loading for a typeface request. It asks requestFactory to split the family's fonts
 * into those that still need loading and those already resolved through TypefaceCache. If nothing
 * needs loading, it returns the immediate result. Otherwise it wraps the work in a FontLoad,
 * launches it on its own scope and returns an Async result at once. That scope combines an
 * exception handler, the platform font loading context, the caller's context and a SupervisorJob.
 */
package font.loader

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import platform.fontLoadingContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TypefaceRequester(
    private val fontCache: TypefaceCache = TypefaceCache(),
    context: CoroutineContext = EmptyCoroutineContext,
) {
    companion object {
        private val requestFactory = SurfaceKt()

        /**
         * Any exception that reaches the scope is discarded here, so a failed load does not crash
         * the process.
         */
        private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) = Unit
        }
    }

    /**
     * The SupervisorJob is a child of the caller's Job, if there is one, so cancelling the caller
     * cancels the loads, while one failing load does not cancel the others.
     */
    private var scope = CoroutineScope(errorHandler + fontLoadingContext() + context + SupervisorJob(context[Job]))

    fun request(
        typefaceRequest: TypefaceRequest,
        fontRequest: FontRequest,
        onLoaded: (Any?) -> Unit,
        onError: (Any?) -> Unit,
    ): FontResult? {
        // Families that are not a FontFamily are not handled here, and the caller receives null.
        if (typefaceRequest.fontFamily !is FontFamily) {
            return null
        }
        requestFactory.create((typefaceRequest.fontFamily as FontFamily).fonts, typefaceRequest.fontWeight, typefaceRequest.fontStyle)
            .resolveLoadRequest(typefaceRequest, fontCache, fontRequest, onError)
            .let { (loads, immediates) ->
                if (loads == null) {
                    return FontResult.Immediate(immediates)
                }
                FontLoad(
                    loads,
                    immediates,
                    typefaceRequest,
                    fontCache,
                    onLoaded,
                    fontRequest,
                ).let { load ->
                    this.scope.launch(start = CoroutineStart.UNDISPATCHED) { load.runLoading() }
                    return FontResult.Async(load)
                }
            }
    }
}
