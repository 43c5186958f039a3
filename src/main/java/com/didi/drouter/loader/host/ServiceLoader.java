/*
 * Maps each service interface to the class DRouter builds when code asks for that interface, so
 * DRouter.build(BlogApi.class).getService() in the like box listener reaches BlogService.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * DRouter's service table: the @Service classes in the build, by the interface they serve.
 */
public class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map data) {
        // Each entry ends with 2, the same value as cache in the @Service annotations of the shown
        // blog services; keep the two alike when changing either.
        put(app.account.api.AccountApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.account.AccountService.class, null, "", null, 0, 2), data);
        put(services.BuyService.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.account.BuyServiceImpl.class, null, "", null, 0, 2), data);
        put(services.FeedbackService.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.account.FeedbackServiceImpl.class, null, "", null, 0, 2), data);
        put(app.store.api.StoreApiService.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.store.StoreService.class, null, "", null, 0, 2), data);
        // The key must be the interface named as function in the class's @Service annotation, here
        // BlogApi for BlogService.
        put(blog.BlogApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(blog.service.BlogService.class, null, "", null, 0, 2), data);
        put(blog.BlogCommentApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(blog.service.BlogCommentService.class, null, "", null, 0, 2), data);
        // BlogGroupService, whose groups the screens read from the local database.
        put(blog.BlogGroupApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(blog.service.BlogGroupService.class, null, "", null, 0, 2), data);
        put(blog.PraisedBlogApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(blog.service.PraisedBlogService.class, null, "", null, 0, 2), data);
        put(blog.UserBlogApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(blog.service.UserBlogService.class, null, "", null, 0, 2), data);
        put(services.UploadService.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.account.UploadServiceImpl.class, null, "", null, 0, 2), data);
    }
}
