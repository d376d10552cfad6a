/*
 * Holds the file-transfer screen's three composable lambdas as static fields, each wrapping the
 * shared instance of its content class under a fixed key that the content's own trace call
 * repeats. Only the card lambda has a getter; the other two are read through their public fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FileTransferSingletons {

    public static final FileTransferSingletons instance = new FileTransferSingletons();

    /**
     * The key here must stay equal to the key in FileTransferCardContent's trace call.
     */
    public static Function3 fileTransferCardLambda = ComposableLambdaKt.composableLambdaInstance(-10624482, false, FileTransferCardContent.instance);
    public static Function2 fileTransferProgressLambda = ComposableLambdaKt.composableLambdaInstance(-806236865, false, FileTransferProgressContent.instance);
    public static Function2 fileTransferColumnLambda = ComposableLambdaKt.composableLambdaInstance(-2020928373, false, FileTransferColumnContent.instance);

    public final Function3 getFileTransferCardLambda() { return fileTransferCardLambda; }
}
