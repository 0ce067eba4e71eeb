/*
 * Maps an RSS channel: its items and images as lists in document order plus optional text fields,
 * with unknown children skipped.
 */
package com.zendedex.news.model.java;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "channel", strict = false)
public class RssChannel {

    @ElementList(inline = true, required = false)
    public List<RssItem> item;

    @ElementList(inline = true, required = false)
    public List<RssImage> image;

    @Element(required = false)
    public String title;

    /**
     * Stored as the text inside link, so any attributes on that element are dropped.
     */
    @Path("link")
    @Text(required = false)
    public String link;

    @Element(required = false)
    public String description;

    @Element(required = false)
    public String pubDate;

    @Element(required = false)
    public String lastBuildDate;

    @Element(required = false)
    public String copyright;

    /**
     * As a primitive this stays 0 when ttl is absent, so 0 means either missing or zero.
     */
    @Element(required = false)
    public int ttl;

}
