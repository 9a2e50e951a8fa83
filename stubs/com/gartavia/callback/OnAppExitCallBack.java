package com.gartavia.callback;

/** Stand-in for the JuHe SDK's exit callback. */
public interface OnAppExitCallBack {
    void ChannelSDKExit();
    void GameExit();
}
