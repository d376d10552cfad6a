/*
 * Declares one accessor that returns a raw list of items.
 */
package app.uiconfig.detail;

import java.util.List;

public interface ItemsHolder {
   List getItems();
}
