// Stand-in for OkHttp's OkHttpClient under its built name: hands on to okhttp3.OkHttpClient.
package a;

import okhttp3.OkHttpClient;

public class ac {
    public final n a_5;
    private final OkHttpClient client;

    public ac(a_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Only the cache is taken from the builder; j is ignored. OkHttp's client takes every
        // builder setting.
        if (builder.i != null) {
            b.cache(builder.i.cache);
        }
        client = b.build();
        a_5 = new n(client.dispatcher());
    }

    public e a(ag request) {
        return new e(client.newCall(request.request));
    }

    public static class a_2 {
        public d i;
        public Object j;
    }
}
