package com.valderix.ellaskincare.main.fragment;

import com.valderix.ellaskincare.R;

final class CallSemarangClickListener extends CallClickListener {

	CallSemarangClickListener(ClinicFragment f) { super(f, R.string.phone_semarang); }
}
