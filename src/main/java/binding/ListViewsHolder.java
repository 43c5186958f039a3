package binding;

import androidx.recyclerview.widget.RecyclerView;

public final class ListViewsHolder {
    public final int viewType;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    public ListViewsHolder(RecyclerView primaryList, RecyclerView secondaryList, int viewType) {
        this.viewType = viewType;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    public final RecyclerView getPrimaryList() {
        // Whatever the viewType, this is primaryList. secondaryList is reached only through its
        // field.
        return primaryList;
    }

}
