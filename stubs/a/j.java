// Stand-in for OkHttp's Callback under its built name.
package a;

import java.io.IOException;

public interface j {
    void a(IOException e);

    void a(ai response) throws IOException;
}
