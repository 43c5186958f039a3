/*
 * Forwards a row click to the adapter's clickListener, read at click time, so a listener set after
 * binding still gets clicks. With no listener set, the click does nothing.
 */
package user.adapter;

import android.view.View;

public final class ProductionClickListener implements View.OnClickListener {
    public final ProductionAdapter adapter;
    public final int position;

    public ProductionClickListener(ProductionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final ProductionAdapter.ProductionClickCallback clickListener = adapter.clickListener;
        if (null != clickListener) {
            clickListener.onProductionClick();
        }
    }
}
