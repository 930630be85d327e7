package com.obredor.network.messages.cu.common.dashboard.destinations.tab;

/**
 * One tab of the dashboard's usage pager: the bucket's label and its remaining amount as shown.
 */
public class DestinationTab {
    private final String category;
    private final String value;

    public DestinationTab(String category, String value) {
        this.category = category;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public String getValue() {
        return value;
    }
}
