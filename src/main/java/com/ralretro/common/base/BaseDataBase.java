/*
 * Base for Room databases that gives every subclass one shared, fixed pool of four threads,
 * created when the class loads.
 */
package com.ralretro.common.base;

import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc DB声明
 */
public abstract class BaseDataBase extends RoomDatabase {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);
}
