package ui.component;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
final class DetailCardLambda5 extends Lambda implements Function3 {
    public static final DetailCardLambda5 INSTANCE = new DetailCardLambda5();

    DetailCardLambda5() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((c0.h_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(c0.h_2 DetailCard, Composer composer, int i) {
        Intrinsics.g(DetailCard, "$this$DetailCard");
        if ((i & 81) == 16 && composer.w()) {
            composer.C();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1893331080, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-5.<anonymous> (DetailCard.kt:197)");
            }
            // The button content is lambda4, read through INSTANCE on every call. Mask 7 is 0b111,
            // one bit for each leading 0.0f, and the fourth value has its bit clear. Mask 6
            // (0b110) covers the null and false arguments.
            ButtonKt.Button(PaddingKt.l(Modifier.Companion, 0.0f, 0.0f, 0.0f, o1.h_2.l(32), 7, null), null, false, DetailCardSingletons.INSTANCE.getLambda4$app_release(), composer, 3078, 6);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
}
