/*
 * Keeps a string flag that changes from "0" to "1" once JuHeSdk calls the listener that getBuff
 * registers.
 */
package org.cocos2dx.cpp;

import com.gartavia.callback.NeedBuffListener;
import com.gartavia.juhesdk.JuHeSdk;

public class MDSUtils {
    public static String get_buff = "0";
    public static void getBuff(){
        // getBuff must run before the SDK signals needBuff, or get_buff stays "0".
        JuHeSdk.getInstance().setNeedBuffListener(new NeedBuffListener() {
            @Override
            public void needBuff() {
                get_buff = "1";
            }
        });
    }
}
