/*
 * Forwards every argument unchanged to DetailView.showDetailView. content is a raw Function3, so
 * its receiver and parameter types go unchecked here.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The detail card under its Kotlin file-class name; this version has it as DetailView.showDetailView. */
public final class DetailViewKt {
    private DetailViewKt() {
    }

    public static final void DetailView(Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        DetailView.showDetailView(modifier, content, composer, changed, defaults);
    }
}
