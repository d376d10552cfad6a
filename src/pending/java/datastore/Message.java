/*
 * Defines the messages a store processes; Update carries a transform, an ack, a store and the
 * caller's context.
 */
package datastore;

import J9.v_2;
import n9.g_2;
import w9.p_2;
import x9.k_2;
import x9.t_2;

public abstract class Message
{
    /**
     * The argument is ignored; this public constructor only forwards to the private one, which
     * subclasses such as Update reach by passing null.
     */
    public Message( final k_2 marker )
    {
        this();
    }

    private Message()
    {
    }

    public static final class Update extends Message
    {
        private final p_2 transform;
        private final v_2 ack;
        private final Store store;
        private final g_2 callerContext;

        public Update( final p_2 transform, final v_2 ack, final Store store, final g_2 callerContext )
        {
            super( null );
            t_2.g( transform, "transform" );
            t_2.g( ack, "ack" );
            t_2.g( callerContext, "callerContext" );

            this.transform = transform;
            this.ack = ack;
            // Unlike the other three fields, store is not passed to t_2.g and is kept as given.
            this.store = store;
            this.callerContext = callerContext;
        }

        public final v_2 getAck()
        {
            return this.ack;
        }

        public final g_2 getCallerContext()
        {
            return this.callerContext;
        }

        public Store getStore()
        {
            return this.store;
        }

        public final p_2 getTransform()
        {
            return this.transform;
        }
    }
}
