package com.github.tvbox.osc.ui.activity.mobile.bean;

/**
 * A WebDAV login pushed from a phone: the folder URL backups go to, user name and password.
 */
public class WebDavBackUpBean {
    private String url;
    private String name;
    private String pwd;

    public WebDavBackUpBean(String url, String name, String pwd) {
        this.url = url;
        this.name = name;
        this.pwd = pwd;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }

    /** An http(s) URL, a user name and a password are all given. */
    public boolean isValid() {
        return url != null && url.matches("(?i)https?://.+") && name != null && !name.isEmpty() && pwd != null && !pwd.isEmpty();
    }
}
