/*
 * Supplies R.string.phone_klaten as the number CallClickListener dials for its fragment.
 */
package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallKlatenClickListener extends CallClickListener {

	CallKlatenClickListener(ClinicFragment fragment) { super(fragment, R.string.phone_klaten); }
}
