/*
 * Builds the serializer for LabelConfig.Style when the enum's lazy holder first asks for one. The
 * constants from values() are matched by position to the names array, so Advise and Info are
 * written and read as "advise" and "info".
 */
package app.uiconfig.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

final class StyleSerializerProvider extends Lambda implements Function0 {
    public static final StyleSerializerProvider INSTANCE = new StyleSerializerProvider();

    StyleSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return EnumsKt.createAnnotatedEnumSerializer("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.LabelConfig.Style", LabelConfig.Style.values(), new String[]{"advise", "info"}, new Annotation[][]{null, null}, null);
    }
}
