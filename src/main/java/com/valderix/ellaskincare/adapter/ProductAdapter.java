/*
 * Shows Product cards in rvi_product, with the title from FormatUtils.leadingWords and the
 * description truncated with a limit of 50. onBindViewHolder gathers up to four image URLs into
 * the holder. It then starts a ProductSlideshowTask for two or more, loads a single URL with
 * ProductImageListener attached, or clears the image when there are none. The holder's handler,
 * task, URL list and image index are state shared with the slideshow task. A tap opens
 * ActivityProductViewer through ProductClickListener.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.e_2;
import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.util.FormatUtils;
import com.valderix.ellaskincare.model.Product;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter {
    List<Product> items = new ArrayList<>();
    Context context;

    public ProductAdapter(Context context, List<Product> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rvi_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        Product item = items.get(position);

        // The list is replaced rather than cleared on each bind; the slideshow task reads this
        // field on every run, so it always works on the current item's URLs.
        holder.imageUrls = new ArrayList<>();
        // The literal text "null" marks an absent image URL. Each field must be non-null, or
        // equals throws.
        if (!item.image1.equals("null")) holder.imageUrls.add(item.image1);
        if (!item.image2.equals("null")) holder.imageUrls.add(item.image2);
        if (!item.image3.equals("null")) holder.imageUrls.add(item.image3);
        if (!item.image4.equals("null")) holder.imageUrls.add(item.image4);

        holder.titleView.setText(FormatUtils.leadingWords(item.name));
        holder.subtitleView.setText(FormatUtils.truncate(item.description, 50));

        // With two or more URLs the rotating task starts. With exactly one, it loads directly.
        // With none, the image is cleared and the spinner hidden. A recycled holder's previous
        // slideshow is stopped first.
        holder.handler.removeCallbacks(holder.slideshowTask);
        if (holder.imageUrls.size() > 1) {
            // A new task is made per bind, which is why the reference stored before it is
            // cancelled above; otherwise two tasks would alternate images on one holder.
            holder.slideshowTask = new ProductSlideshowTask(holder);
            holder.handler.post(holder.slideshowTask);
        } else if (holder.imageUrls.size() == 1) {
            // The listener attached in this chain hides the spinner in both of its callbacks.
            e_2.b(context.getApplicationContext()).
                    a(holder.imageUrls.get(0)).
                    a().
                    a(new ProductImageListener(this, holder)).
                    b().
                    a(holder.productImage);
        } else {
            e_2.a(holder.productImage);
            // The spinner is hidden here because no load will run to hide it.
            holder.progressBar.setVisibility(View.GONE);
        }

        holder.container.setOnClickListener(new ProductClickListener(this, item));
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, reached from the slideshow task
        final ProductAdapter adapter = ProductAdapter.this;
        List<String> imageUrls = new ArrayList<>();
        /**
         * Created on the main looper in the constructor, so the slideshow's posted runs touch the
         * views on the UI thread.
         */
        Handler handler;
        /**
         * Null until the first bind with two or more URLs; it is kept so that the next bind can
         * cancel it.
         */
        Runnable slideshowTask;
        ImageView productImage;
        RelativeLayout container;
        ProgressBar progressBar;
        TextView titleView, subtitleView;

        /**
         * The slideshow's next position in imageUrls. The task increments it after each load and
         * wraps it to 0 once it is past the end; binding never resets it.
         */
        int imageIndex = 0;
        /**
         * Both fonts are read from assets each time a holder is created, not on each bind.
         */
        Typeface titleFont = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Medium.otf");
        Typeface subtitleFont = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-LightItalic.otf");

        public ProductViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_product);
            productImage = (ImageView) itemView.findViewById(R.id.iv_product);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            // The tint is applied once at creation, since binds reuse the same bar.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            subtitleView = (TextView) itemView.findViewById(R.id.tv_sub_title);

            titleView.setTypeface(titleFont);
            subtitleView.setTypeface(subtitleFont);

            handler = new Handler(Looper.getMainLooper());
        }
    }
}
