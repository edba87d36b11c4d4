// Stand-in for the maker's "more" module (not served): a row of the about page; only its title is read.
package com.valtaza.more.entity;

public class AboutItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
