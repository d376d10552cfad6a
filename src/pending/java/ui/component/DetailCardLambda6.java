package ui.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.resources.ResourceKeys;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: DetailCard.kt */
final class DetailCardLambda6 extends Lambda implements Function3 {
    public static final DetailCardLambda6 INSTANCE = new DetailCardLambda6();

    DetailCardLambda6() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((c0.h_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(c0.h_2 DetailCard, Composer composer, int i) {
        Intrinsics.g(DetailCard, "$this$DetailCard");
        // Unlike the other lambdas, this one returns early, so nothing below runs on this path.
        if ((i & 81) == 16 && composer.w()) {
            composer.C();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-207431145, i, -1, "com.example.sampleapp.ui.component.ComposableSingletons$DetailCardKt.lambda-6.<anonymous> (DetailCard.kt:202)");
        }
        // Inlined column layout node holding the text rows
        Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
        composer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.i(), composer, 0);
        composer.e(-1323940314);
        int keyHash = ComposablesKt.a(composer, 0);
        o0.w_2 localMap = composer.H();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory = companion.a();
        Function3 materialized = LayoutKt.c(modifier);
        if (composer.y() == null) {
            ComposablesKt.c();
        }
        composer.v();
        // factory is handed to D only when p() is true, and J is called otherwise.
        if (composer.p()) {
            composer.D(factory);
        } else {
            composer.J();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, companion.e());
        Updater.c(updater, localMap, companion.g());
        Function2 setKeyHash = companion.b();
        // keyHash is written only when p() is true or the value from g() differs, so an unchanged
        // hash causes no write.
        if (updater.p() || !Intrinsics.b(updater.g(), keyHash)) {
            updater.K(keyHash);
            updater.j(keyHash, setKeyHash);
        }
        // This runs after the three Updater steps and before the first row.
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        ResourceKeys resourceKeys = ResourceKeys.INSTANCE;
        // There are five rows with identical key and arguments. Mask 62 (0b111110) marks the five
        // null or zero arguments after the text.
        TextKt.c(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.c(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.c(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.c(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        TextKt.c(resourceKeys.getPermissionCameraTitle(), null, 0L, 0, null, null, composer, 8, 62);
        // This closes, in reverse, the opening e, e, v, e sequence as P, Q, P, P. Add or remove
        // steps on both sides together, or the two sequences fall out of step.
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
