/*
 * Creates a ScenarioMapper storage for a given file, using the coroutine context of the scope it
 * was built with.
 */
package datastore;

import J9.M_2;

import java.io.File;

import w9.l_2;

import x9.t_2;
import x9.u_2;

final class FileStorageFactory extends u_2 implements l_2
{
    final M_2 scope;

    FileStorageFactory( final M_2 scope )
    {
        super( 1 );
        this.scope = scope;
    }

    public final Storage createStorage( final File it )
    {
        t_2.g( it, "it" );
        return new ScenarioMapper( this.scope.getCoroutineContext(), it );
    }

    @Override
    public Object i( final Object o )
    {
        // The untyped entry casts its argument to File and delegates to createStorage.
        return createStorage( (File) o );
    }
}
