package com.github.tvbox.osc.bean;

import java.io.Serializable;

/**
 * A video as the screens and cast payloads carry it.
 */
public class VodInfo implements Serializable {
    /** The video's title. */
    public String name;
}
