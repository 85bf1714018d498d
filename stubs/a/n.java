// Stand-in for OkHttp's Dispatcher: hands on to okhttp3.Dispatcher.
package a;

import okhttp3.Dispatcher;

public class n {
    private final Dispatcher dispatcher;

    n(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Cancels all queued and running calls. */
    public void a() {
        dispatcher.cancelAll();
    }
}
