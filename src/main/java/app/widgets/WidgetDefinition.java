/*
 * Immutable value pairing a widget with the size it is shown at; both are required and fixed at
 * construction.
 */
package app.widgets;

import app.widget.model.Widget;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDefinition {
    private final Widget widget;
    private final WidgetSize widgetSize;

    public WidgetDefinition(Widget widget2, WidgetSize widgetSize2) {
        Intrinsics.checkNotNullParameter(widget2, "widget");
        Intrinsics.checkNotNullParameter(widgetSize2, "widgetSize");
        this.widget = widget2;
        this.widgetSize = widgetSize2;
    }

    public final Widget getWidget() {
        return this.widget;
    }

    public final WidgetSize getWidgetSize() {
        return this.widgetSize;
    }

    /**
     * Two definitions are equal only when both the widget, by equals, and the size match, so one
     * widget at sizes S and M gives two distinct values; hashCode combines the same two fields to
     * stay consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetDefinition)) {
            return false;
        }
        WidgetDefinition widgetDefinition = (WidgetDefinition) o;
        if (!Intrinsics.areEqual((Object) this.widget, (Object) widgetDefinition.widget)) {
            return false;
        }
        return this.widgetSize == widgetDefinition.widgetSize;
    }

    public int hashCode() {
        return this.widget.hashCode() * 31 + this.widgetSize.hashCode();
    }

    public String toString() {
        return "WidgetDefinition(widget=" + this.widget + ", widgetSize=" + this.widgetSize + ')';
    }
}
