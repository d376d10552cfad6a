/*
 * Serves as the click callback for one charger mode radio button: it captures the view model and a
 * mode, and when invoked it passes that mode to setMode.
 */
package app.ui.screen;

import app.charger.ChargerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChargerSelectAction extends Lambda implements Function0 {
   final ChargerViewModel viewModel;
   final ChargerViewModel.Mode mode;

   ChargerSelectAction(ChargerViewModel viewModel, ChargerViewModel.Mode mode) {
      super(0);
      this.viewModel = viewModel;
      this.mode = mode;
   }

   public final void select() {
      this.viewModel.setMode(this.mode);
   }

   @Override
   public Object invoke() {
      this.select();
      return Unit.INSTANCE;
   }
}
