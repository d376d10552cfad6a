/*
 * Click handler for the settings icon in HeaderContentRow. It hands a new HeatingTimeProfileAction
 * for the captured widget to openDetailScreen.
 */
package rennevik.ui;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;
import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderIconAction extends Lambda implements Function0 {
    final Function1 $openDetailScreen;
    final RenneVikModel $widget;

    HeaderIconAction(Function1 openDetailScreen, RenneVikModel renneVikModel) {
        super(0);
        this.$openDetailScreen = openDetailScreen;
        this.$widget = renneVikModel;
    }

    /**
     * A fresh DetailItem is built on every tap.
     */
    public final void perform() {
        this.$openDetailScreen.invoke(new DetailItem.HeatingTimeProfileAction(this.$widget));
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
