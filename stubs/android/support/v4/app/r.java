// Stand-in for the support library's FragmentManager, under its built name: hands on to android.app.FragmentManager.
package android.support.v4.app;

import android.content.Context;

public class r {
    /** Back-stack listener. */
    public interface a_2 {
        void a();
    }

    final android.app.FragmentManager manager;
    final Context context;

    public r(android.app.FragmentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void a(a_2 listener) {
        manager.addOnBackStackChangedListener(listener::a);
    }

    /** The back-stack entry count. */
    public int c() {
        return manager.getBackStackEntryCount();
    }

    /** Pops back to the entry of that tag at once; true if it popped. */
    public boolean b(String tag) {
        return manager.popBackStackImmediate(tag, 0);
    }

    public android.app.Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** Begins a transaction. */
    public aa a() {
        return new aa(manager.beginTransaction(), context);
    }
}
