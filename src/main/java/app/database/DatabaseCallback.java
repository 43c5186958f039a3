package app.database;

import com.blankj.utilcode.util.LogUtils;

import app.data.i0_2;

public final class DatabaseCallback extends i0_2.b_2 {
    @Override
    public final void a() {
        LogUtils.log(3, "CommonDataBase", "super.onCreate(db)");
    }
}
