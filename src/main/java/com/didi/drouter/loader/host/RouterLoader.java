/*
 * Fills DRouter's route map with one entry per path, each built from RouterMeta with the path and
 * its target. Activity targets are named by string, fragment targets by class literal together
 * with a proxy instance. The other arguments are the same empty, null or zero values in every
 * entry.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * DRouter's route table for the app: what its Gradle plugin generates from the @Router annotations,
 * written by hand for the Maven build. Two SplashAdActivity classes carry /activity/splash/ad: the
 * one in ui/ owns the route.
 */
public class RouterLoader extends MetaLoader {
    @Override
    public void load(Map data) {
        // Each key is the path behind a fixed prefix, and the same path is repeated as the third
        // argument, so the two must change together. This entry names the class in the ui package,
        // which is how the route resolves to that one of the two splash ad classes.
        put("@@$$/activity/splash/ad", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/splash/ad", "com.ralretro.global.dress.ui.SplashAdActivity", null, null, null, 0, 0, false), data);
        put("@@$$/activity/interstitial/ad", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/activity/interstitial/ad", "com.ralretro.global.dress.ad.ui.InterstitialAdActivity", null, null, null, 0, 0, false), data);
        // Activity targets are plain class-name strings the compiler does not check, so a moved
        // activity needs its string changed here.
        put("@@$$/splash/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/splash/activity", "com.ralretro.global.dress.ui.SplashActivity", null, null, null, 0, 0, false), data);
        put("@@$$/buy/suit/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/buy/suit/activity", "com.ralretro.global.dress.ui.dress.BuySuitActivity", null, null, null, 0, 0, false), data);
        put("@@$$/dress/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/dress/activity", "com.ralretro.global.dress.ui.dress.DressActivity", null, null, null, 0, 0, false), data);
        put("@@$$/setting/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/setting/activity", "com.ralretro.global.dress.ui.SettingActivity", null, null, null, 0, 0, false), data);
        put("@@$$/user/fans/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/user/fans/activity", "com.ralretro.global.dress.user.ui.UserFansActivity", null, null, null, 0, 0, false), data);
        // BlogDetailClickListener opens this route with the author id under extra.user.id.
        put("@@$$/user/info/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/user/info/activity", "com.ralretro.global.dress.user.ui.UserInfoActivity", null, null, null, 0, 0, false), data);
        // Fragment routes pass the class itself and a proxy object created each time load runs, so
        // a renamed fragment or a missing proxy class fails the build rather than the lookup.
        put("@@$$/dress/blog/fragment", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/dress/blog/fragment", com.ralretro.global.dress.ui.dress.DressBlogFragment.class, new com.didi.drouter.proxy.com_ralretro_global_dress_ui_dress_DressBlogFragment(), null, null, 0, 0, false), data);
        put("@@$$/user/production/fragment", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/user/production/fragment", com.ralretro.global.dress.user.ui.UserProductionFragment.class, new com.didi.drouter.proxy.com_ralretro_global_dress_user_ui_UserProductionFragment(), null, null, 0, 0, false), data);
        // The profile's blog tab, fed by BlogsObserver kind 4 and refreshed through
        // RefreshCallback kind 6.
        put("@@$$/user/blog/fragment", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/user/blog/fragment", com.ralretro.global.dress.blog.ui.UserBlogFragment.class, new com.didi.drouter.proxy.com_ralretro_global_dress_blog_ui_UserBlogFragment(), null, null, 0, 0, false), data);
        // The liked-blogs tab, the other branch of BlogsObserver and RefreshCallback kind 2.
        put("@@$$/user/praise/fragment", RouterMeta.build(RouterMeta.FRAGMENT).assembleRouter("", "", "/user/praise/fragment", com.ralretro.global.dress.blog.ui.UserPraiseFragment.class, new com.didi.drouter.proxy.com_ralretro_global_dress_blog_ui_UserPraiseFragment(), null, null, 0, 0, false), data);
        put("@@$$/login/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/login/activity", "com.ralretro.global.dress.user.ui.LoginActivity", null, null, null, 0, 0, false), data);
        put("@@$$/user/followed/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/user/followed/activity", "com.ralretro.global.dress.user.ui.UserFollowingActivity", null, null, null, 0, 0, false), data);
        put("@@$$/complaint/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/complaint/activity", "com.ralretro.global.dress.blog.ui.ComplaintActivity", null, null, null, 0, 0, false), data);
        // The add-blog screen, whose poster upload ImageUploadObserver watches.
        put("@@$$/add/blog/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/add/blog/activity", "com.ralretro.global.dress.blog.ui.AddBlogActivity", null, null, null, 0, 0, false), data);
        put("@@$$/blog/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/blog/activity", "com.ralretro.global.dress.blog.ui.BlogActivity", null, null, null, 0, 0, false), data);
        // The blog detail screen, whose like box and author header are handled by the callback
        // listeners.
        put("@@$$/blog/detail/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/blog/detail/activity", "com.ralretro.global.dress.blog.ui.BlogDetailActivity", null, null, null, 0, 0, false), data);
        put("@@$$/store/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/store/activity", "com.ralretro.global.dress.store.ui.StoreActivity", null, null, null, 0, 0, false), data);
        // The only target here named from com.ralretro.common rather than the dress packages.
        put("@@$$/web/view/activity", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/web/view/activity", "com.ralretro.common.ui.activity.WebViewActivity", null, null, null, 0, 0, false), data);
    }
}
