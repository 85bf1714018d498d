/*
 * The reflector's @Direct call reaches Activity's own onBackPressed and passes over this shadow.
 * The framework code then pops the fragment back stack, or finishes the activity when the stack is
 * empty.
 */
package host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/** Back as Android does it: Robolectric's own activity shadow only finishes, where Android first pops the fragments' back stack. */
@Implements(Activity.class)
public class BackShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void onBackPressed() {
        reflector(Back.class, activity).onBackPressed();
    }

    @ForType(Activity.class)
    interface Back {
        @Direct
        void onBackPressed();
    }
}
