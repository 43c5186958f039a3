package com.ralretro.common.entity;

/**
 * Reply envelope of the game server: retCd 0 is success, data the payload, msg the server's text.
 */
public class DataResult<T> {
    private int retCd;
    private String msg;
    private T data;

    public static <T> DataResult<T> generateFailResult() {
        DataResult<T> result = new DataResult<>();
        result.setRetCd(-1);
        return result;
    }

    public boolean isSuccess() {
        return retCd == 0;
    }

    public int getRetCd() {
        return retCd;
    }

    public void setRetCd(int retCd) {
        this.retCd = retCd;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
