package com.google.pguide.bean;

import android.content.Intent;

import java.util.HashMap;

/**
 * The permission guide server's reply: code and message, the guide intents of each kind keyed by
 * their number, and the common protect guide url.
 */
public class PermissionResponse {
    public int code;
    public String message;
    public HashMap<Integer, Intent> usageMap = new HashMap<>();
    public HashMap<Integer, Intent> overlayMap = new HashMap<>();
    public HashMap<Integer, Intent> autoMap = new HashMap<>();
    public HashMap<Integer, Intent> protectMap = new HashMap<>();
    public String commonProtectUrl;
}
