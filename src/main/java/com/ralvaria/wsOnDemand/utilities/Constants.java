/*
 * Holds one mutable static string shared process-wide, empty until assigned.
 */
package com.ralvaria.wsOnDemand.utilities;

public class Constants {
    public static String current = "";
}
