package app.store;

import java.util.List;

/**
 * Runnable that replaces the stored items of one category with a freshly fetched list through the
 * service's item DAO; StoreService.loadItems hands it to the database executor.
 */
public final class ItemsSaveTask implements Runnable {
    public final StoreService service;

    public final long category;

    public final List items;

    public ItemsSaveTask(StoreService service, long category, List items) {
        this.service = service;
        this.category = category;
        this.items = items;
    }

    @Override
    public void run() {
        service.database.itemDao().replaceByGroup(category, items);
    }
}
