package com.jiuwan.sdk.callback;

/** Stand-in for the host SDK framework's exit callback. */
public interface ExitListener {
    void onConfirm();
}
