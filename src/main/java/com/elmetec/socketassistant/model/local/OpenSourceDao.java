/*
 * Describes one library in the open-source list; MainActivity builds each one from four parallel
 * resource arrays.
 */
package com.elmetec.socketassistant.model.local;

/**
 * A library that the app uses, and the address of its web page.
 */
public class OpenSourceDao {
    private final String name;
    private final String author;
    private final String desc;
    private final String url;

    public OpenSourceDao(String name, String author, String desc, String url) {
        this.name = name;
        this.author = author;
        this.desc = desc;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * MainActivity.onItemClick parses this into a view intent when the row is tapped.
     */
    public String getUrl() {
        return url;
    }
}
