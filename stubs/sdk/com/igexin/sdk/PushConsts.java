/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which can't be had here: the keys and action codes of the
 * broadcast that the app's PushReceiver reads (bundle "action": 10001 pass-through message, 10002 client id).
 */
package com.igexin.sdk;

public class PushConsts {

    public static final String CMD_ACTION = "action";

    public static final int GET_MSG_DATA = 10001;

    public static final int GET_CLIENTID = 10002;
}
