package com.valnetro.helper;

public class Static {

    // H.log writes nothing while this is off.
    public static boolean show_log = true;
}
