/*
 * Maps an RSS image element to its url, title and link strings; each may be null.
 */
package com.zendedex.news.model.java;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "image", strict = false)
public class RssImage {

    @Element(required = false)
    public String url;

    @Element(required = false)
    public String title;

    @Element(required = false)
    public String link;

}
