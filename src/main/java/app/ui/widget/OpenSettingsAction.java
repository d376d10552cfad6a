/*
 * Zero-argument click callback attached to the settings box in SimpleSWidgetKt. Each call builds a
 * new HeatingTimeProfileAction from the captured widget and passes it to the captured
 * screenBuilder, ignoring the return value. invoke() delegates to onClick() and returns
 * Unit.INSTANCE.
 */
package app.ui.widget;

import com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction;
import app.widget.model.TitledWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OpenSettingsAction extends Lambda implements Function0 {
    final Function1 val$screenBuilder;
    final TitledWidget val$widget;

    OpenSettingsAction(Function1 screenBuilder, TitledWidget widget) {
        super(0);
        val$screenBuilder = screenBuilder;
        val$widget = widget;
    }

    public final void onClick() {
        val$screenBuilder.invoke(new HeatingTimeProfileAction(val$widget));
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
