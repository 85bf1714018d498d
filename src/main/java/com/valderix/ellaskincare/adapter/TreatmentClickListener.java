package com.valderix.ellaskincare.adapter;

import android.os.Bundle;
import android.view.View;

import com.valderix.ellaskincare.main.activity.ActivityMain;

final class TreatmentClickListener implements View.OnClickListener {
    final TreatmentAdapter adapter;
    final String treatment;

    TreatmentClickListener(TreatmentAdapter adapter, String treatment) {
        this.adapter = adapter;
        this.treatment = treatment;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException unless the adapter was built with an ActivityMain.
        // Fragment 3 reads the treatment as "category".
        Bundle bundle = new Bundle();
        bundle.putString("category", treatment);
        ((ActivityMain) adapter.context).showFragment(3,
                        bundle);
    }
}
