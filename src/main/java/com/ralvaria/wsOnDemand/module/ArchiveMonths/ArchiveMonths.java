package com.ralvaria.wsOnDemand.module.ArchiveMonths;

/**
 * Entry of the archive month picker, built by the app (not parsed from JSON).
 */
public class ArchiveMonths {

    private String monthName;
    private String count;
    private String id;

    public ArchiveMonths(String monthName, String count, String id) {
        this.monthName = monthName;
        this.count = count;
        this.id = id;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getCount() {
        return count;
    }

    /**
     * The archive id sent to get-archivebymonth-lists; "" for the "Select Month" entry.
     */
    public String getId() {
        return id;
    }
}
