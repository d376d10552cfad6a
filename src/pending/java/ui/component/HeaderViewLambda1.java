/*
 * Supplies a body that draws the app wordmark image at a height of 24 dp. It has no skip test, so
 * every call reaches the trace span and the Image call. HeaderViewSingletons wraps INSTANCE as
 * lambda1, under the same key traced here.
 */
package ui.component;

import androidx.compose.ui.unit.Dp;
import bridge.UiBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.resources.IconResources;
import app.ui.image.ResExtKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/* compiled from: HeaderView.kt */
final class HeaderViewLambda1 extends Lambda implements Function3 {
    public static final HeaderViewLambda1 INSTANCE = new HeaderViewLambda1();

    HeaderViewLambda1() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((W.e_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(W.e_2 FadeInOutTransition, Composer composer, int i) {
        // The receiver must be non-null, and the check names it $this$FadeInOutTransition.
        Intrinsics.checkNotNullParameter(FadeInOutTransition, "$this$FadeInOutTransition");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1379304068, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$HeaderViewKt.lambda-1.<anonymous> (HeaderView.kt:115)");
        }
        Modifier modifier = UiBridges.height(Modifier.Companion, UiBridges.Dp(24.0f));
        ContentScale contentScale = ContentScale.Companion.c();
        // The image argument comes from the wordmark image in IconResources, handed through G5.m.a
        // along with the composer. The string literal is passed as the content description, and
        // the modifier and content scale are the ones built just above.
        ImageKt.Image(G5.m.a(ResExtKt.getWordmarkImage(IconResources.INSTANCE, composer, 8), composer, 8), "sampleapp wordmark", modifier, null, contentScale, 0.0f, null, composer, 25016, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
