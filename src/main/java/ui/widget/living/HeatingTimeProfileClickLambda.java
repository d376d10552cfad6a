/*
 * Click handler handed to the heating time profile widget in HeatingTimeProfileContentLambda; its
 * only action is to check that the clicked item is not null.
 */
package ui.widget.living;

import com.ixtatia.mbac.DetailItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeatingTimeProfileClickLambda extends Lambda implements Function1 {
   public static final HeatingTimeProfileClickLambda INSTANCE = new HeatingTimeProfileClickLambda();

   HeatingTimeProfileClickLambda() {
      super(1);
   }

   public void onClick(DetailItem item) {
      Intrinsics.checkNotNullParameter(item, "it");
   }

   @Override
   public Object invoke(Object item) {
      // The cast means that an argument which is not a DetailItem throws ClassCastException before
      // onClick runs.
      this.onClick((DetailItem)item);
      return Unit.INSTANCE;
   }
}
