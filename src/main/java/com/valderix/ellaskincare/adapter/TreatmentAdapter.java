/*
 * Shows each treatment category title as a row with two auto-fitting text lines. onBindViewHolder
 * capitalizes the title's words and splits them between a top line and a bottom line. It then
 * attaches a TreatmentClickListener that carries the title as given, not the capitalized form.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Adapter class for rvi_treatment.xml
 */
public final class TreatmentAdapter extends RecyclerView.Adapter<TreatmentAdapter.TreatmentViewHolder> {

    Context context;
    private List<String> titles = new ArrayList<>();

    public TreatmentAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public final int getItemCount() {
        return titles.size();
    }

    @Override
    public final TreatmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.rvi_treatment, viewGroup, false);
        return new TreatmentViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(TreatmentViewHolder viewHolder, int i) {
        final String title = titles.get(i);

        // capitalize words
        String formated = FormatUtils.capitalizeWords(title);
        // Words are split on single spaces, so a run of spaces yields empty words that still count
        // toward the split.
        String[] words = formated.trim().split(" ");
        String topTitle = "";
        String bottomTitle = "";
        // toBreak is the index of the middle word for an odd count and of the first bottom word
        // for an even count.
        int toBreak = words.length / 2;

        if (words.length > 1) {
            // For five words A B C D E, toBreak is 2: the loop puts A B on top and D E below, then
            // C is appended to the top, giving "A B C" over "D E".
            if (words.length % 2 == 1) {
                // the middle word goes to the top line
                for (int j = 0; j < words.length / 2; j++) {
                    topTitle += words[j] + " ";
                    bottomTitle += words[toBreak + 1 + j] + " ";
                }

                topTitle += words[toBreak] + " ";
            } else {
                // For four words A B C D, toBreak is 2, giving "A B" over "C D".
                for (int j = 0; j < words.length / 2; j++) {
                    topTitle += words[j] + " ";
                    bottomTitle += words[toBreak + j] + " ";
                }
            }

            viewHolder.topTitle.setText(topTitle.trim());
            viewHolder.bottomTitle.setText(bottomTitle.trim());
        } else {
            // A single word fills the top line, and the bottom is cleared so a recycled row keeps
            // no old text.
            viewHolder.topTitle.setText(formated);
            viewHolder.bottomTitle.setText("");
        }

        // The raw title, not the capitalized one, is passed on as the category.
        viewHolder.layout.setOnClickListener(new TreatmentClickListener(this, title));
    }

    public final class TreatmentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        AutofitTextView topTitle;
        AutofitTextView bottomTitle;

        public TreatmentViewHolder(View view) {
            super(view);

            layout = (LinearLayout) view.findViewById(R.id.ll_treatment);
            topTitle = (AutofitTextView) view.findViewById(R.id.tv_top_title);
            bottomTitle = (AutofitTextView) view.findViewById(R.id.tv_bottom_title);
        }
    }
}
