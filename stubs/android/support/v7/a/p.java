// Stand-in for the support library's AppCompatActivity, under its built name: hands on to android.app.Activity.
package android.support.v7.a;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.r;
import android.support.v7.widget.Toolbar;

public class p extends FragmentActivity {
    private r fragmentManager;

    /** The AppCompat delegate. */
    public Delegate d() {
        // A new delegate is made on each call, where AppCompatActivity keeps one; here the
        // delegate holds no state of its own.
        return new Delegate();
    }

    /** This activity's fragment manager. */
    public r b_() {
        if (fragmentManager == null) {
            fragmentManager = new r(getFragmentManager(), this);
        }
        return fragmentManager;
    }

    public class Delegate {
        /** Makes the toolbar the action bar. */
        public void a(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        public Bar a() {
            return new Bar();
        }
    }

    /** The action bar. */
    public class Bar {
        /** Hides the title. */
        public void a() {
            getActionBar().setDisplayShowTitleEnabled(false);
        }

        /** Shows or hides the up button. */
        public void a(boolean showUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
    }
}
