// Stand-in for the support library's FragmentManager under its kept name: the same manager as r.
package android.support.v4.app;

import android.content.Context;

public class FragmentManager extends r {
    FragmentManager(android.app.FragmentManager manager, Context context) {
        super(manager, context);
    }
}
