package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;

/**
 * DRouter's proxy of the routed fragment UserPraiseFragment (DRouter makes routed fragments
 * only through their proxy).
 */
public class com_ralretro_global_dress_blog_ui_UserPraiseFragment implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new UserPraiseFragment();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        throw new IRouterProxy.RemoteMethodMatchException();
    }
}
