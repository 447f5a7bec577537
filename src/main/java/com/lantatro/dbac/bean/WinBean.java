/*
 * Persists a single int win value as a LitePal model through the inherited DataSupport methods.
 */
package com.lantatro.dbac.bean;

import org.litepal.crud.DataSupport;

public class WinBean extends DataSupport {
    int win;

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }
}
