package com.github.tvbox.osc.bean;

/**
 * A source's answer in the app's own form: the page of videos.
 */
public class AbsXml {
    public Movie movie;
}
