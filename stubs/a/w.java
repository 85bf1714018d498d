// Stand-in for OkHttp's FormBody under its built name: hands on to okhttp3.FormBody.
package a;

import okhttp3.FormBody;

public class w {
    final FormBody body;

    w(FormBody body) {
        this.body = body;
    }

    public static class a_2 {
        private final FormBody.Builder builder = new FormBody.Builder();

        /** Adds a form field; a null value leaves it out. */
        public a_2 a(String name, String value) {
            // OkHttp's FormBody.Builder.add throws on a null value instead of skipping it.
            if (value != null) {
                builder.add(name, value);
            }
            return this;
        }

        public w a() {
            return new w(builder.build());
        }
    }
}
