/*
 * Caches integer codes per key in a SparseIntArray, using -1 as the not-cached marker.
 * resolveErrorCode checks the cache, then the shortcut over higher keys, then availability.h, and
 * stores whatever value it arrives at; clearCache forces fresh lookups afterwards.
 */
package app.auth;

import android.content.Context;
import android.util.SparseIntArray;

public final class ErrorCodeResolver {
    private final SparseIntArray errorCodeCache = new SparseIntArray();
    private l6.f_2 availability;

    public ErrorCodeResolver(l6.f_2 availability) {
        Arguments.requireNotNull(availability);
        this.availability = availability;
    }

    public final int getCachedErrorCode(Context context, int key) {
        // The context argument is ignored; only the key is looked up.
        return this.errorCodeCache.get(key, -1);
    }

    public final int resolveErrorCode(Context context, m6.a_2.f_2 client) {
        Arguments.requireNotNull(context);
        Arguments.requireNotNull(client);
        // When client.k() is false the result is 0 and nothing is cached.
        if (!client.k()) {
            return 0;
        }
        int key = client.l();
        int cachedErrorCode = getCachedErrorCode(context, key);
        if (cachedErrorCode == -1) {
            int index = 0;
            while (true) {
                if (index >= this.errorCodeCache.size()) {
                    break;
                }
                int keyAt = this.errorCodeCache.keyAt(index);
                // A higher key already cached with code 0 also answers this one
                if (keyAt > key && this.errorCodeCache.get(keyAt) == 0) {
                    cachedErrorCode = 0;
                    break;
                }
                index++;
            }
            if (cachedErrorCode == -1) {
                // Example: with cache {10: 0}, key 7 resolves to 0 without calling h, but with
                // cache {10: 2}, key 7 calls h. A -1 returned by h is stored yet still reads as a
                // miss.
                cachedErrorCode = this.availability.h(context, key);
            }
            this.errorCodeCache.put(key, cachedErrorCode);
        }
        return cachedErrorCode;
    }

    public final void clearCache() {
        this.errorCodeCache.clear();
    }
}
