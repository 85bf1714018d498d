package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallKlatenClickListener extends CallClickListener {

	CallKlatenClickListener(ClinicFragment f) { super(f, R.string.phone_klaten); }
}
