/*
 * Declares a three-part codec contract: handle an input, read next(), and process a value into an
 * output.
 */
package app.transport;

import ea.e_2;
import ea.f_2;
import n9.Continuation;

public interface Codec {

    public abstract Object handle(f_2 input, Continuation continuation);

    public abstract Object next();

    public abstract Object process(Object value, e_2 output, Continuation continuation);
}
