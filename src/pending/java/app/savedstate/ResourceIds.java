/*
 * Holds one public static int that any code may read or overwrite.
 */
package app.savedstate;

public abstract class ResourceIds {

    public static int layoutId = 2131296472;

}
