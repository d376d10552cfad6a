/*
 * Runnable that defers a call to ScenarioMapper.connect with the stored client and response until
 * whoever holds it runs it.
 */
package app.lifecycle;

final class ConnectTask implements Runnable {
    final ScenarioMapper client ;
    final N6.l_2 response;

    ConnectTask(ScenarioMapper client , N6.l_2 response) {
        this.client  = client ;
        this.response = response;
    }

    @Override
    public final void run() { ScenarioMapper.connect(client , response); }

}
