// Stand-in for Google Play services' Preconditions under its built name.
package com.google.android.gms.common.internal;

public final class b_2 {
    private b_2() {
    }

    /** Returns x, or throws NullPointerException when it is null. */
    public static <T> T a(T x) {
        if (x == null) {
            throw new NullPointerException();
        }
        return x;
    }
}
