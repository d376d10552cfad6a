/*
 * Maps a string to null when it starts with "acu" or "app", and otherwise returns it unchanged.
 */
package app.uiconfig2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueFilter {

    public static final String excludeReserved(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // Matching is case-sensitive, so "appBar" gives null but "Application" is returned as is.
        return StringsKt.startsWith(value, "acu", false)
                ?
                (String)null :
                    StringsKt.startsWith(value, "app", false)
                    ?
                     (String)null
                    :
                    value;
    }

}
