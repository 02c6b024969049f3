package com.github.tvbox.osc.bean;

/**
 * A source (site) of the config: its key, name, type, API address, search flag and extra data.
 */
public class SourceBean {
    private String key;
    private String name;
    private int type;
    private String api;
    private int searchable = 1;
    private String ext;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getApi() {
        return api;
    }

    /** A source takes part in searches unless the config sets "searchable" to 0. */
    public boolean isSearchable() {
        return searchable != 0;
    }
}
