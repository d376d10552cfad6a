package app.acu3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JsonConfig extends Lambda implements Function1 {
    public static final JsonConfig instance = new JsonConfig();

    public final void configure(ba.e_2 $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "");
        $this$Json.c(true);
    }

    @Override
    public Object i(Object o) {
        configure((ba.e_2) o);
        return Unit.a;
    }

    JsonConfig() {
        super(1);
    }
}
