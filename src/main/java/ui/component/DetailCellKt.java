/*
 * Forwards the title, value, loading flag, composer and change mask unchanged to DetailCell.Item.
 * It takes no defaults mask, so every argument must be supplied.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import app.resources.FormattedResource;
import app.resources.StringResource;

/** DetailCell under the file-class name the inverter detail screen calls it by. */
public final class DetailCellKt {
    private DetailCellKt() {
    }

    public static final void showDetailCell(StringResource title, String value, boolean loading, Composer composer, int changed) {
        DetailCell.Item(title, value, loading, composer, changed);
    }
}
