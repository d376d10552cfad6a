/*
 * Click handler for the header row: it passes the view model, wrapped in a
 * DetailItem.HeatingTimeProfileAction, to the openDetailScreen callback handed down from
 * ColorLightXLWidget.
 */
package app.widget.colorlight;

import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel;
import com.ixtatia.mbac.DetailItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class OpenDetailClick extends Lambda implements Function0 {
   final Function1 openDetailScreen;
   final ColorLightViewModel viewModel;

   OpenDetailClick(Function1 openDetailScreen, ColorLightViewModel viewModel) {
      super(0);
      this.openDetailScreen = openDetailScreen;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.openDetail();
      return Unit.INSTANCE;
   }

   public final void openDetail() {
      // Builds a new DetailItem on each click; the callback's return value is ignored.
      this.openDetailScreen.invoke(new DetailItem.HeatingTimeProfileAction(this.viewModel));
   }
}
