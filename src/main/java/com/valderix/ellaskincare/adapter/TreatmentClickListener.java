package com.valderix.ellaskincare.adapter;

import android.os.Bundle;
import android.view.View;

import com.valderix.ellaskincare.main.activity.ActivityMain;

final class TreatmentClickListener implements View.OnClickListener {
    final TreatmentAdapter adapter;
    final String category;

    TreatmentClickListener(TreatmentAdapter adapter, String category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException unless the adapter was built with an ActivityMain.
        // Fragment 3 reads it as "category".
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        ((ActivityMain) adapter.context).showFragment(3,
                        bundle);
    }
}
