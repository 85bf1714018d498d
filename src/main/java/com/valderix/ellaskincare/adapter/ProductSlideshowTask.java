/*
 * Rotates a product holder's image. Each run loads the URL at imageIndex with
 * SlideshowImageListener attached, advances the index and reposts itself after 3000 ms on the
 * holder's handler. It reads holder state that ProductAdapter sets on bind, and ProductAdapter
 * cancels it before posting a new task.
 */
package com.valderix.ellaskincare.adapter;

import com.a.a.e_2;

final class ProductSlideshowTask implements Runnable {
    final ProductAdapter.ProductViewHolder viewHolder;

    ProductSlideshowTask(ProductAdapter.ProductViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        if (viewHolder.imageUrls.size() > 1) {
            // Wraps the index back to the start, so with 3 URLs an index of 3 becomes 0; this also
            // covers an index left large by an earlier, longer list.
            if (viewHolder.imageIndex > viewHolder.imageUrls.size() - 1) viewHolder.imageIndex = 0;
            // The nested request takes the URL before the current one, wrapping to the last; for
            // example, index 0 of 3 URLs uses index 2.
            e_2.b(viewHolder.adapter.context.getApplicationContext()).
                    a(viewHolder.imageUrls.get(viewHolder.imageIndex)).
                    a().
                    a(e_2.b(viewHolder.adapter.context.getApplicationContext())
                            .a((viewHolder.imageIndex != 0) ? viewHolder.imageUrls.get(viewHolder.imageIndex - 1) :
                                    viewHolder.imageUrls.get(viewHolder.imageUrls.size() - 1)).a()).
                    a(new SlideshowImageListener(this)).
                    b().
                    a(viewHolder.productImage);
            // The index is advanced after the load starts, so it can sit one past the end until
            // the next run wraps it.
            viewHolder.imageIndex++;
            viewHolder.handler.postDelayed(this, 3000);
        } else {
            // Reached when the current list has fewer than two URLs; since nothing is reposted,
            // the loop ends here.
            viewHolder.handler.removeCallbacksAndMessages(viewHolder.slideshowTask);
        }
    }
}
