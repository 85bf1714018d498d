// Stand-in for OkHttp's Request under its built name: hands on to okhttp3.Request. When the system
// property "backend" is set (e.g. http://127.0.0.1:8080), every URL's scheme, host and port are
// replaced by it.
package a;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ag {
    final Request request;

    ag(Request request) {
        this.request = request;
    }

    public static class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 a(String url) {
            HttpUrl target = HttpUrl.get(url);
            String backend = System.getProperty("backend");
            if (backend != null) {
                HttpUrl b = HttpUrl.get(backend);
                target = target.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
            }
            builder.url(target);
            return this;
        }

        public a_2 a(String method, w body) {
            // A null w throws here, while OkHttp's method accepts a null body for methods such as
            // GET.
            builder.method(method, body.body);
            return this;
        }

        public a_2 b(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public ag a() {
            return new ag(builder.build());
        }
    }
}
