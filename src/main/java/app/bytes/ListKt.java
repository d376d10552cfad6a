/*
 * List helpers that split a list into balanced chunks and join UByte lists as hex text.
 */
package app.bytes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class ListKt {
    // splits the list into the fewest chunks of at most chunkSize elements, spreading the elements evenly
    public static final List chunked(List list, int chunkSize) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        final int size = list.size();
        // Ceiling division; chunkSize must be positive because 0 throws ArithmeticException, and
        // an empty list gives no chunks.
        final int chunkCount = (size + chunkSize - 1) / chunkSize;
        int chunk = 0;
        int start = 0;
        while (chunk < chunkCount) {
            int remaining = chunkCount - chunk;
            // Each chunk takes the ceiling of the remaining elements over the remaining chunks, so
            // 10 elements with chunkSize 4 make 3 chunks of 4, 3 and 3.
            final int length = (((size - start) + remaining) - 1) / remaining;
            // The chunks are subList views backed by the source list, not copies.
            arrayList.add(list.subList(start, length + start));
            chunk++;
            start += length;
        }
        return arrayList;
    }

    public static final String joinHex(List list, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "prefix");
        Intrinsics.checkNotNullParameter(str2, "separator");
        // A null list yields the text "null" instead of throwing.
        String joined = list != null ? CollectionsKt.joinToString((Iterable) list, str2, str, "", -1, "...", FormatCodeMatcherHexValue.INSTANCE) : null;
        return joined == null ? "null" : joined;
    }
}
