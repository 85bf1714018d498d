/*
 * Abstract fragment base whose final b calls the superclass b and then stores the result of a() in
 * the public context field for subclasses.
 */
package com.valderix.ellaskincare.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public Context context;

    @Override
    public final void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        context = a();
    }
}
