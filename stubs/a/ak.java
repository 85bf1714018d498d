// Stand-in for OkHttp's ResponseBody: hands on to okhttp3.ResponseBody.
package a;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ak {
    private final ResponseBody body;

    ak(ResponseBody body) {
        this.body = body;
    }

    /** The body as text. */
    public String d() throws IOException {
        return body.string();
    }
}
