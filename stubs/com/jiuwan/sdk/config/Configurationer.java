package com.jiuwan.sdk.config;

import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the host SDK framework's configuration: the channel config from channel_conf.json. */
public class Configurationer {
    private final JSONObject conf;

    private Configurationer(JSONObject conf) {
        this.conf = conf;
    }

    public static Configurationer getChannelConf() throws JSONException {
        Scanner in = new Scanner(Configurationer.class.getResourceAsStream("/channel_conf.json"), "UTF-8");
        return new Configurationer(new JSONObject(in.useDelimiter("\\A").next()));
    }

    /** Throws JSONException when the key is missing. */
    public Object getValue(String key) throws JSONException {
        return conf.get(key);
    }
}
