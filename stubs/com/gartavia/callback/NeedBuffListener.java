package com.gartavia.callback;

/** Stand-in for the JuHe SDK's listener told when the game is to give a buff. */
public interface NeedBuffListener {
    void needBuff();
}
