/*
 * Immutable holder for one search word read from the search_records table.
 */
package com.prisanex.dark.entitys;

public class SearchRecordsEntity {
    private final String vtbName;

    public SearchRecordsEntity(String vtbName) {
        this.vtbName = vtbName;
    }

    public String getVtbName() {
        return vtbName;
    }
}
