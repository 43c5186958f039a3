package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ralretro.global.dress.user.ui.UserProductionFragment;

/**
 * DRouter's proxy of the routed fragment UserProductionFragment (DRouter makes routed fragments
 * only through their proxy).
 */
public class com_ralretro_global_dress_user_ui_UserProductionFragment implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new UserProductionFragment();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        throw new IRouterProxy.RemoteMethodMatchException();
    }
}
