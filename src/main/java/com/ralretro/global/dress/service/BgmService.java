/*
 * Plays looping background music from a started service, doing all player work on its own
 * HandlerThread. onCreate starts that thread and binds a ServiceHandler to its Looper.
 * onStartCommand wraps each incoming intent in a Message, and handleMessage reads the intent's
 * action to start or pause the shared MediaPlayer. onDestroy queues the player release and the
 * Looper quit on that same thread, so every MediaPlayer call runs there. Since onBind returns
 * null, playback is controlled only through startService intents.
 */
package com.ralretro.global.dress.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.ralretro.global.dress.R;

public class BgmService extends Service {
    // Looper 在一个线程中循环处理消息
    public volatile Looper looper;
    // 在不同线程之间发送事件
    public volatile ServiceHandler handler;

    /**
     * Created by the first play message and reused afterwards; it is touched only from the handler
     * thread.
     */
    public MediaPlayer mediaPlayer;

    public BgmService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        //创建一个 HandlerThread 对象，以便在后台处理信息
        HandlerThread thread = new HandlerThread("BgmServiceHandlerThread");
        // The thread is started before getLooper, which waits for the thread's Looper to exist.
        thread.start();

        //获取后台线程的 Looper
        looper = thread.getLooper();
        // 创建绑定到后台 Looper 的 handler
        handler = new ServiceHandler(looper);


    }

    @Override
    public void onDestroy() {
        LogUtils.log(LogUtils.D, "SUDOKU_TAG", " BgmService onDestroy");
        super.onDestroy();
        // Drops any play or pause messages still queued; the player is released on the background
        // thread after the command being handled, then the thread ends.
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (mediaPlayer != null) mediaPlayer.release();
            looper.quit();
        });
    }

    /**
     * startService 时会调用，把 intent 交给后台 handler 处理
     *
     * @param intent ： 上面传递的数据
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request becomes one message, so play and pause commands run in the order they
        // arrived.
        Message msg = handler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        handler.sendMessage(msg);
        return super.onStartCommand(intent, flags, startId);
    }

    public final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Intent intent = (Intent) msg.obj;
            // A restarted service can receive a null intent; such a message does nothing.
            if (intent == null) return;
            if ("com.example..action.ACTION_MUSIC_PLAY".equals(intent.getAction())) {

                if (mediaPlayer == null) {
                    // 创建音乐播放器（这里就是相当于在 handler.post 里面做一些耗时操作）
                    mediaPlayer = MediaPlayer.create(BgmService.this, R.raw.bgm1);
                    //设置音乐循环播放
                    mediaPlayer.setLooping(true);
                }
                //开始播放音乐
                mediaPlayer.start();
            } else if ("com.example..action.ACTION_MUSIC_PAUSE".equals(intent.getAction())) {
                // Pausing before any play message has arrived has no effect, since no player
                // exists yet.
                if (mediaPlayer != null) mediaPlayer.pause();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * service解除绑定时会调用
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
