/*
 * Supplies the settings block passed to Json(...) when CredentialStore builds its codec. Its only
 * setting makes the decoder skip JSON keys that have no matching property.
 */
package app.acu3;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JsonConfig extends Lambda implements Function1 {
    public static final JsonConfig instance = new JsonConfig();

    public final void configure(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "");
        $this$Json.setIgnoreUnknownKeys(true);
    }

    @Override
    public Object invoke(Object o) {
        configure((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    JsonConfig() {
        super(1);
    }
}
