// Stand-in for Google Play services' measurement class under its built name: a plain type.
package com.google.android.gms.measurement.internal;

public class bj {
}
