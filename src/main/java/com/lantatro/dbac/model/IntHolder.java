/*
 * Wraps one int fixed by the constructor and read through getValue.
 */
package com.lantatro.dbac.model;

public class IntHolder {
    int value;

    public IntHolder(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }
}
