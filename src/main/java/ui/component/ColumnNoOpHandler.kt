package ui.component

import com.ixtatia.mbac.DetailItem

/** Default click handler that ignores the item. */
object ColumnNoOpHandler : (DetailItem) -> Unit {
  /**
   * As an object, this single shared instance is the default. Clicks passed to it are dropped.
   */
  override fun invoke(p1: DetailItem) {}

}
