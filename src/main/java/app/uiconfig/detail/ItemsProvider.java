/*
 * Contract for something that offers a main and an alternate item list; the DefaultImpls helper
 * loads whichever list is chosen by sending it through EndpointResolver.dispatchAll as a
 * suspending call.
 */
package app.uiconfig.detail;

import app.bluetooth.session.ServiceRegistry;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import uiconfig.binding.EndpointResolver;

public interface ItemsProvider {

    abstract class DefaultImpls {
        /**
         * Follows Kotlin's suspend-function convention: if dispatchAll suspends it returns
         * COROUTINE_SUSPENDED so the caller suspends too, otherwise Unit; a null list returns Unit
         * without dispatching.
         */
        public static Object loadItems(ItemsProvider itemsProvider, boolean primary, ServiceRegistry serviceRegistry, Continuation continuation) {
            List items;
            if (primary) {
                items = itemsProvider.getItems();
            } else {
                items = itemsProvider.getAlternateItems();
            }
            if (items != null) {
                Object result = EndpointResolver.dispatchAll(items, serviceRegistry, continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }

    List getAlternateItems();

    List getItems();
}
