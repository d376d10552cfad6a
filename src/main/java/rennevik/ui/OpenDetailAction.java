/*
 * Click handler for the card header. Each tap wraps the captured widget in a fresh
 * HeatingTimeProfileAction and passes it to openDetailScreen.
 */
package rennevik.ui;

import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel;
import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OpenDetailAction extends Lambda implements Function0 {
    final Function1 $openDetailScreen;
    final RenneVikModel $widget;

    OpenDetailAction(Function1 openDetailScreen, RenneVikModel renneVikModel) {
        super(0);
        this.$openDetailScreen = openDetailScreen;
        this.$widget = renneVikModel;
    }

    public final void perform() {
        this.$openDetailScreen.invoke(new DetailItem.HeatingTimeProfileAction(this.$widget));
    }

    /**
     * Function0 entry point used by the clickable modifier; it runs perform and returns Unit.
     */
    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
