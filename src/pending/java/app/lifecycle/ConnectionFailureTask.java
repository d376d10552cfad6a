/*
 * Runnable that, when run, reports a failure to the client's listener from
 * ScenarioMapper.getListener, passing a new l6.b_2 built from 4.
 */
package app.lifecycle;

final class ConnectionFailureTask implements Runnable {
    final ScenarioMapper client ;
    ConnectionFailureTask(ScenarioMapper client ) {this.client = client ;}

    @Override
    public final void run() {
        ScenarioMapper.getListener(client ).onConnectionFailed(new l6.b_2(4));
    }
}
