/*
 * Single callback receiving an l6.b_2 result.
 */
package app.lifecycle;

public interface ResultListener {

    void onResult(l6.b_2 result);
}
