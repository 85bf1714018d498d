/*
 * Keeps the constructor's argument in a final field after passing it to a static helper call; the
 * three nested classes are empty.
 */
package com.google.firebase.a;

import com.google.android.gms.measurement.internal.bj;

public final class a_2
{
	public static class c
	{
	}

	public static class b_2
	{
	}

	public static class a_3
	{
	}


	private final bj a;

	public a_2(bj measurement)
	{
		com.google.android.gms.common.internal.b_2.a(measurement);
		this.a = measurement;
	}
}
