package callback;

import com.didi.drouter.page.IPageBean;
import com.didi.drouter.page.IPageRouter;

/**
 * The add-blog screen's observer of its one embedded page (the poster picker): nothing to do on a
 * change.
 */
public final class PageObserver implements IPageRouter.IPageObserver {
    @Override
    public void onPageChange(IPageBean from, IPageBean to, int changeType) {
    }
}
