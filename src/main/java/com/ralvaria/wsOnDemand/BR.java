package com.ralvaria.wsOnDemand;

/** Ids of the data-binding variables, as the data-binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int checkList = 1;
    public static final int data = 2;
    public static final int note = 3;
    public static final int step = 4;
    public static final int steps = 5;
}
