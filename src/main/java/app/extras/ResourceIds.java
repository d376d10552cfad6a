/*
 * Holds one public, non-final static int used as a resource id.
 */
package app.extras;

public abstract class ResourceIds {

    public static int resourceId = 2131296473;

}
