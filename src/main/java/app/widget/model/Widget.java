package app.widget.model;

/**
 * One item of the dashboard that a WidgetFactory builds from the UI configuration; WidgetViewModel
 * sorts the items into tabs by their type.
 */
public interface Widget {
}
