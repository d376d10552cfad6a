/*
 * Click callback that hands the light-scenario widget to the detail-screen navigation function.
 * DalvoRioGroupWidget builds one per header composition and passes it as the onClick of the
 * header's clickable modifier.
 */
package app.light.scenariogroup;

import com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightsScenarioGroupMutable;
import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CardClickHandler extends Lambda implements Function0 {
    final Function1 onOpenDetailScreen;
    final LightsScenarioGroupMutable widget;

    CardClickHandler(Function1 onOpenDetailScreen, LightsScenarioGroupMutable widget) {
        super(0);
        this.onOpenDetailScreen = onOpenDetailScreen;
        this.widget = widget;
    }

    public final void openDetailScreen() {
        // A fresh detail item is built on every click, around the same widget captured at
        // construction.
        this.onOpenDetailScreen.invoke(new DetailItem.HeatingTimeProfileAction(this.widget));
    }

    @Override
    public Object invoke() {
        openDetailScreen();
        return Unit.INSTANCE;
    }
}
