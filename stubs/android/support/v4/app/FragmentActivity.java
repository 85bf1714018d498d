// Stand-in for the support library's FragmentActivity, which Glide 3.7.0 refers to: a plain Activity.
package android.support.v4.app;

/**
 * There is no getSupportFragmentManager, unlike the library's FragmentActivity.
 */
public class FragmentActivity extends android.app.Activity {
}
