// Stand-in for the support library's FragmentTransaction, under its built name: hands on to
// android.app.FragmentTransaction; fragments go into the app's container fl_container.
package android.support.v4.app;

import android.content.Context;
import android.app.FragmentTransaction;

public class aa {
    private final FragmentTransaction transaction;
    private final Context context;

    aa(FragmentTransaction transaction, Context context) {
        // The support library runs a transaction's operations in order: the replaced fragment's view goes before the
        // new one's is made. The framework reorders them for apps targeting above API 25, unless told not to.
        this.transaction = transaction.setReorderingAllowed(false);
        this.context = context;
    }

    /** Replaces the fragment in the app's container. */
    public void b(k fragment, String tag) {
        // The container is always fl_container here, while the library's replace takes the
        // container id as an argument.
        int container = context.getResources().getIdentifier("fl_container", "id", context.getPackageName());
        transaction.replace(container, fragment, tag);
    }

    /** Sets the open transition. */
    public void a() {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    public void a(String tag) {
        transaction.addToBackStack(tag);
    }

    /** Commits. */
    public int b() {
        return transaction.commit();
    }
}
