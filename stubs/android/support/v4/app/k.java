// Stand-in for the support library's Fragment, under its built name: hands on to android.app.Fragment,
// whose lifecycle methods call the built hooks.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the support library's Fragment, which is a class of its own, this one is a platform
 * android.app.Fragment, so the platform's fragment machinery runs its lifecycle.
 */
public class k extends android.app.Fragment {
    /** The arguments. */
    public Bundle i;

    public void a(Bundle arguments) {
        i = arguments;
    }

    public Activity a() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    /** The child fragment manager. */
    public FragmentManager b() {
        return new FragmentManager(getChildFragmentManager(), getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        m();
    }

    public void m() {
    }

    @Override
    public void onPause() {
        super.onPause();
        n();
    }

    public void n() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        q();
    }

    public void q() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        k();
    }

    public void k() {
    }
}
