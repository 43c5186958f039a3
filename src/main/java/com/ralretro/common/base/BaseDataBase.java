package com.ralretro.common.base;

import app.data.i0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc DB声明
 */
public abstract class BaseDataBase extends i0_2 {
    /**
     * One pool of four threads, shared by every subclass, for database work.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);
}
