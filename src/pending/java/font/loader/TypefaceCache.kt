/*
 * Caches font load results under a key made of the font and the loader's key, with one lock
 * guarding all access. Lookups check resultCache first and then pendingLoads. Null results and
 * results stored with sync set go to pendingLoads, and all other results go to the 16-entry
 * ResultCache. resolveSuspend runs its load outside the lock, so two callers that miss on the same
 * key can both load.
 */
package font.loader

import collection.PendingLoads
import collection.ResultCache
import platform.createLockObject

class TypefaceCache {
    /**
     * Null results are stored as this wrapper, so a cached empty result is a non-null entry whose
     * isEmpty is true, unlike a key that is absent.
     */
    private val nullValue = AsyncTypefaceResult(null)
    private val resultCache = ResultCache<Key, AsyncTypefaceResult>(16)
    private val pendingLoads = PendingLoads<Key, AsyncTypefaceResult>()

    private val lock = createLockObject()

    fun resolve(
        font: Font,
        loader: FontRequest,
    ): AsyncTypefaceResult? = synchronized(lock) {
        val key = Key(font, loader.loaderKey)
        resultCache[key] ?: pendingLoads[key]
    }

    fun putResult(
        font: Font,
        loader: FontRequest,
        value: Any?,
        sync: Boolean = false,
    ): Unit = synchronized(lock) {
        val key = Key(font, loader.loaderKey)
        if (value == null) {
            pendingLoads.put(key, nullValue)
        } else {
            if (sync) {
                pendingLoads.put(key, AsyncTypefaceResult(value))
            } else {
                resultCache.put(key, AsyncTypefaceResult(value))
            }
        }
    }

    suspend fun resolveSuspend(
        font: Font,
        loader: FontRequest,
        sync: Boolean,
        load: suspend () -> Any?,
    ): Any? {
        val key = Key(font, loader.loaderKey)
        // On a hit, load is skipped and the wrapped result is returned, which is null for a cached
        // empty result.
        synchronized(lock) { resultCache[key] ?: pendingLoads[key] }?.let { return it.result }
        // The load runs without holding the lock, and its result is stored afterwards by the same
        // rules as putResult.
        return load().also { value ->
            synchronized(lock) {
                if (value == null) {
                    pendingLoads.put(key, nullValue)
                } else {
                    if (sync) {
                        pendingLoads.put(key, AsyncTypefaceResult(value))
                    } else {
                        resultCache.put(key, AsyncTypefaceResult(value))
                    }
                }
            }
        }
    }

    /**
     * A data class, so two keys are equal only when both the font and the loader key are equal.
     */
    private data class Key(
        val font: Font,
        val loaderKey: Any?,
    )

    @Suppress("KotlinRedundantDiagnosticSuppress")
    @JvmInline
    value class AsyncTypefaceResult(val result: Any?) {
        val isEmpty: Boolean
            get() = result == null
    }
}
