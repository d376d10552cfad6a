package i5

import app.widget.model.Widget
import warning.WarningSource

/**
 * The tank factory's base: the same view-model factory as the door factory's [WarningSource]
 * (createWidgets hands on what createViewModels builds).
 */
typealias StatusWidgetFactory = WarningSource<Nothing, Widget>
