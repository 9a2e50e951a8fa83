package com.gartavia.utils;

/** Stand-in for the JuHe SDK's constants: the kinds of game data that can be submitted. */
public class JuHeConstants {
    public static final int JUHE_DATA_CREATE_ROLE = 1;
    public static final int JUHE_DATA_ROLE_LOGIN = 2;
    public static final int JUHE_DATA_ROLE_LEVELUP = 3;
    public static final int JUHE_DATA_CHOOSE_SERVER = 4;
}
