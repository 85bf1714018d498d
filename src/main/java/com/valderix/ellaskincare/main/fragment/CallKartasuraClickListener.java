package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallKartasuraClickListener extends CallClickListener {

	CallKartasuraClickListener(ClinicFragment f) { super(f, R.string.phone_kartasura); }
}
