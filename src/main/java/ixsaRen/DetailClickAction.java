/*
 * Zero-argument action bound to openDetailScreen and a view model. Each call wraps the view model
 * in a new DetailItem.HeatingTimeProfileAction and passes it to the callback, and invoke returns
 * Unit. SettingsHeaderContent attaches this action to the click on the header title.
 */
package ixsaRen;

import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel;
import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

    final class DetailClickAction extends Lambda implements Function0 {
        final Function1 openDetailScreen;
        final AllLightsViewModel widget;

        DetailClickAction(Function1 openDetailScreen, AllLightsViewModel widget) {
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
