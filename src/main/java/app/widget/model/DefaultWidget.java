/*
 * Memberless Widget singleton; the private constructor leaves instance as its only object.
 */
package app.widget.model;

public final class DefaultWidget implements Widget {

  public static final DefaultWidget instance = new DefaultWidget();

  private DefaultWidget() {}
}
