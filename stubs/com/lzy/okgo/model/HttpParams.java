// Stand-in for OkGo's form parameters (see com.lzy.okgo.OkGo).
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.List;

public class HttpParams {
    public final List<String[]> fields = new ArrayList<>();

    /** Adds key=value; the app never asks to replace earlier values. */
    public void put(String key, String value, boolean... replace) {
        fields.add(new String[]{key, value});
    }
}
