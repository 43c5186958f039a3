/*
 * Abstract Room database for the store that exposes a DAO for store groups and a DAO for store
 * items, with a shared static instance.
 */
package com.ralretro.global.dress.store.manager;

import app.storegroup.StoreItemDao;
import app.storegroup.StoreGroupDao;

import com.ralretro.common.base.BaseDataBase;

public abstract class StoreDataBase extends BaseDataBase {

    public static volatile StoreDataBase instance;

    public abstract StoreGroupDao groupDao();

    public abstract StoreItemDao itemDao();

}
