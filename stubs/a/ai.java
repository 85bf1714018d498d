// Stand-in for OkHttp's Response under its built name: field g is the body.
package a;

import okhttp3.Response;

public class ai {
    public final ak g;

    ai(Response response) {
        // Only the body is kept, not the status or the headers.
        g = new ak(response.body());
    }
}
