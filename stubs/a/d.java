// Stand-in for OkHttp's Cache under its built name: a 10 MiB okhttp3.Cache in the given folder.
package a;

import java.io.File;

import okhttp3.Cache;

public class d {
    final Cache cache;

    public d(File directory) {
        // The size is fixed here, while OkHttp's Cache takes it from the caller.
        cache = new Cache(directory, 10L * 1024 * 1024);
    }
}
