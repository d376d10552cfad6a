/*
 * Holds shared composable lambda instances for the Bluetooth screen: a title-card row, a bare
 * preview and a preview drawn over the app background. Each wraps a singleton lambda under a fixed
 * integer key.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BluetoothScreenComposables {

    public static final BluetoothScreenComposables INSTANCE = new BluetoothScreenComposables();
    public static Function3 bluetoothTitleCard = ComposableLambdaKt.composableLambdaInstance(71885079, false, TitleCardContent.INSTANCE);
    public static Function2 previewDefault = ComposableLambdaKt.composableLambdaInstance(1341866291, false, PreviewContent.INSTANCE);
    public static Function2 previewWithCard = ComposableLambdaKt.composableLambdaInstance(1019932401, false, PreviewCardContent.INSTANCE);

    /**
     * Only the title card has a getter; the two preview fields are read directly.
     */
    public final Function3 getBluetoothTitleCard() {
        return bluetoothTitleCard;
    }
}
