/*
 * Holds the two int tag keys that D1.a_2 reads.
 */
package D1;

public abstract class d_2 {
    public static int a = 2131296380;

    public static int b = 2131296403;
}
