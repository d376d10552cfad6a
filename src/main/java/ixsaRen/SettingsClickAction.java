/*
 * Zero-argument action holding the same captured pair as DetailClickAction. Each call sends a new
 * DetailItem.HeatingTimeProfileAction that wraps the view model to openDetailScreen.
 * SettingsHeaderContent attaches it to the settings icon's click, so the icon and the title open
 * the same item type.
 */
package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;
import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

    final class SettingsClickAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final AllLightsViewModel widget;

        SettingsClickAction(Function1 openDetailScreen, AllLightsViewModel widget) {
            super(0);
            this.openDetailScreen = openDetailScreen;
            this.widget = widget;
        }

        public final void onClick() {
            openDetailScreen.invoke(new DetailItem.HeatingTimeProfileAction(widget));
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }
