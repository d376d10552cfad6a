package app.uiconfig2;

import G9.p_2;

import x9.Intrinsics;

public abstract class ValueFilter {

    /**
     * Returns null when either p_2.C check against "acu" or "app" passes; otherwise returns value.
     */
    public static final String excludeReserved(String value) {
        Intrinsics.g(value, "<this>");
        return p_2.C(value,"acu", false, 2, (Object)null)
                ?
                (String)null :
                    p_2.C(value, "app", false, 2, (Object)null)
                    ?
                     (String)null
                    :
                    value;
    }

}
