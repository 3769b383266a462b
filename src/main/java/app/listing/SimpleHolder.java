/*
 * Plain row holder for a view that needs no binding or adapter fields.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleHolder extends RecyclerView.ViewHolder {
    public SimpleHolder(View view) {
        super(view);
    }
}
