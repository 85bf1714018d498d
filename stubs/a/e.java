// Stand-in for OkHttp's Call: hands on to okhttp3.Call.
package a;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class e {
    private final Call call;

    e(Call call) {
        this.call = call;
    }

    /** Enqueues the call; the callback runs on OkHttp's thread. */
    public void a(final j callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException ex) {
                callback.a(ex);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // The response is closed once the callback returns, while OkHttp leaves closing it
                // to the callback.
                try (response) {
                    callback.a(new ai(response));
                }
            }
        });
    }
}
