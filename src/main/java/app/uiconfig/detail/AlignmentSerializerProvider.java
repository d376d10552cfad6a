/*
 * Builds the serializer for LabelConfig.Alignment when the enum's lazy holder first asks for one.
 * The constants from values() are matched by position to the names array, so Left, Right and
 * Center are written and read as "left", "right" and "center".
 */
package app.uiconfig.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

final class AlignmentSerializerProvider extends Lambda implements Function0 {
    public static final AlignmentSerializerProvider INSTANCE = new AlignmentSerializerProvider();

    AlignmentSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return EnumsKt.createAnnotatedEnumSerializer("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.LabelConfig.Alignment", LabelConfig.Alignment.values(), new String[]{"left", "right", "center"}, new Annotation[][]{null, null, null}, null);
    }
}
