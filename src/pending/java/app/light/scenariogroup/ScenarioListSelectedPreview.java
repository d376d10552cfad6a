/*
 * Renders the group detail screen with a hand-built group so it can be viewed without live data,
 * here with the group's third argument set to true. Content builds five light items and three
 * scenario elements, wraps them with createDalvoRioGroup, and passes the group to
 * dalvoRioGroupDetailScreen with null first and third arguments. invoke unboxes the composer and
 * flags and calls Content. Nothing is stored between calls; every call that is not skipped builds
 * the group again.
 */
package app.light.scenariogroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLightFactory;
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightStateFactoryKt;
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRio;
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioElement;
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioElementKt;
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioGroupKt;

import kotlin.collections.CollectionsKt;

import app.widget.model.KillSwitchDefaults;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.light.LightItem;
import app.light.LightType;

import app.resources.RgbColor;

/**
 * Preview of the detail screen with the same lights and scenarios as the other preview, but with
 * the group's third argument set to true.
 */
final class ScenarioListSelectedPreview extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so one instance is reused wherever this preview is shown.
     */
    public static final ScenarioListSelectedPreview INSTANCE = new ScenarioListSelectedPreview();

    ScenarioListSelectedPreview() {
        // Arity 2 matches invoke's two arguments: the composer and the changed-flags integer.
        super(2);
    }

    /**
     * Every call that passes the skip test allocates new arrays and lists for the lights and
     * scenarios, so the screen gets freshly built inputs each time.
     */
    public final void Content(Composer composer, int i) {
        // For this two-parameter lambda the skip test uses mask 11 (0b1011) and expects 2.
        if ((i & 11) == 2 && composer.getSkipping()) {
            // Worked example: with i = 2, 2 & 11 is 2, so a skipping composer jumps to the group
            // end. With i = 3, the result is 3, so the body runs even while skipping.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The event is tagged with the fixed key and the incoming flags, so this preview's
            // recompositions can be told apart in a trace.
            ComposerKt.traceEventStart(-425587874, i, -1, "com.ixtatia.mbac.ui.widget.light.lightscenariogroup.ComposableSingletons$DalvoRioGroupDetailScreenKt.lambda-6.<anonymous> (DalvoRioGroupDetailScreen.kt:494)");
        }
        // Apart from the third group argument, the only difference from the other preview is the
        // group mask 24 (0b11000) instead of 26, which clears the value-2 bit. The outer mask 5
        // (0b101) still has bits set for exactly the two null arguments.
        DalvoRioGroupDetailScreenKt.dalvoRioGroupDetailScreen(
                null,
                DalvoRioGroupKt.createDalvoRioGroup(
                        KillSwitchDefaults.INSTANCE,
                        CollectionsKt.listOf(
                                new LightItem[]{
                                        BrightnessLightFactory.createBrightnessState(KillSwitchDefaults.INSTANCE, false, false, false, false, false, 10, false, false, 10, LightType.MainLight, 73, null),
                                        ColorLightStateFactoryKt.createState(KillSwitchDefaults.INSTANCE, true, false, true, 1, true, false, new RgbColor(255, 0, 0), LightType.AmbientLight),
                                        BrightnessLightFactory.createBrightnessState(KillSwitchDefaults.INSTANCE, false, false, false, false, false, 1, false, false, 1, LightType.Awning, 73, null),
                                        BrightnessLightFactory.createBrightnessState(KillSwitchDefaults.INSTANCE, false, false, true, false, false, 0, false, false, 10, LightType.Living, 73, null),
                                        BrightnessLightFactory.createBrightnessState(KillSwitchDefaults.INSTANCE, false, false, false, false, false, 1, false, false, 1, LightType.Kitchen, 73, null)
                                }
                        ),
                        true,
                        CollectionsKt.listOf(
                                new DalvoRioElement[]{
                                        DalvoRioElementKt.createDalvoRioElement(KillSwitchDefaults.INSTANCE, false, false, true, 1, DalvoRio.Balance, 1, null),
                                        DalvoRioElementKt.createDalvoRioElement(KillSwitchDefaults.INSTANCE, false, false, false, 2, DalvoRio.Comfort, 1, null),
                                        DalvoRioElementKt.createDalvoRioElement(KillSwitchDefaults.INSTANCE, false, false, false, 3, DalvoRio.Dynamic, 1, null)
                                }
                        ),
                        false,
                        false,
                        DalvoRioElementKt.createDalvoRioElement(KillSwitchDefaults.INSTANCE, false, false, true, 1, DalvoRio.Balance, 1, null),
                        24,
                        null
                ),
                null,
                composer,
                64,
                5
        );
        // Closes the trace event under the same check that opened it, keeping start and end
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed, so they are unboxed through Number; a null or wrongly typed
        // argument throws here before any UI is emitted.
        Content((Composer) obj, ((Number) obj2).intValue());
        // Unit is returned to satisfy the Kotlin function type.
        return Unit.INSTANCE;
    }
}
