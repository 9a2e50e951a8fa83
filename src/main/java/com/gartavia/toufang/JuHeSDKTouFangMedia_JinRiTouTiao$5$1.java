package com.gartavia.toufang;

import com.bytedance.applog.AppLog;

class JuHeSDKTouFangMedia_JinRiTouTiao$5$1 implements Runnable {

    final JuHeSDKTouFangMedia_JinRiTouTiao$5 this$1;

    JuHeSDKTouFangMedia_JinRiTouTiao$5$1(JuHeSDKTouFangMedia_JinRiTouTiao$5 outer) {
        this.this$1 = outer;
    }

    public void run() {
        AppLog.setLogger(new JuHeSDKTouFangMedia_JinRiTouTiao$5$1$1(this));
        new JuHeSDKTouFangMedia_JinRiTouTiao$5$1$2(this).run();
    }
}
