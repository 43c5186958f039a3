package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ralretro.global.dress.ui.dress.DressBlogFragment;

/**
 * DRouter's proxy of the routed fragment DressBlogFragment (DRouter makes routed fragments only
 * through their proxy).
 */
public class com_ralretro_global_dress_ui_dress_DressBlogFragment implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new DressBlogFragment();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws IRouterProxy.RemoteMethodMatchException {
        throw new IRouterProxy.RemoteMethodMatchException();
    }
}
