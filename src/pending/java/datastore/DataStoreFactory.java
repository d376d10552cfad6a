/*
 * Builds the data store from a serializer, migrations, a scope and a file producer, and wires
 * storage creation to that scope.
 */
package datastore;

import java.util.List;

import app.flow.SneakyThrowProducer;
import app.flow.WrappedProducer;

import J9.M_2;

import j9.s_2;

import w9.a_2;

import x9.t_2;

public final class DataStoreFactory
{
    public static final DataStoreFactory instance = new DataStoreFactory();

    private DataStoreFactory()
    {
    }

    public final Resolvable create( final Serializer serializer, final WrappedProducer wrappedProducer, final List migrations, final M_2 scope, final a_2 produceFile )
    {
        t_2.g( serializer, "serializer" );
        t_2.g( migrations, "migrations" );
        t_2.g( scope, "scope" );
        t_2.g( produceFile, "produceFile" );

        // A null wrappedProducer, the one argument not passed to t_2.g, falls back to a new
        // SneakyThrowProducer; migrations are wrapped by MigrationList before s_2.d.
        return new DataStoreImpl( new TransmissionResult(
            serializer, new FileStorageFactory( scope ), produceFile ), s_2.d(
                MigrationList.instance.wrap( migrations ) ),
                wrappedProducer == null ? new SneakyThrowProducer() : wrappedProducer,
                scope
            );
    }
}
