/*
 * Abstract activity base that stores itself in the public context field during onCreate and offers
 * showToast, which shows a long Toast through that field.
 */
package com.valderix.ellaskincare.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.a.p;
import android.widget.Toast;

public abstract class BaseActivity extends p {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set after super.onCreate, so showToast is meant for calls made from onCreate onward.
        context = this;
    }

    public final void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
