/*
 * Receives a parsed Atom or RSS document together with its Feed, and picks a display name.
 */
package com.zendedex.news.model.java;

import com.zendedex.common.model.Feed;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "", strict = false)
public class FeedResponse {

    /**
     * This field has no XML annotation, so the parser leaves it unset; assign it before calling
     * getFeedName.
     */
    public Feed feed;

    @ElementList(inline = true, required = false)
    public List<AtomEntry> entry;

    @ElementList(inline = true, required = false)
    public List<AtomLink> link;

    @Element(required = false)
    public String updated;

    @Element(required = false)
    public String icon;

    @Element(required = false)
    public String title;

    @Element(required = false)
    public RssChannel channel;

    /**
     * An empty stored name falls back to the RSS channel title, else the Atom title; e.g. an empty
     * name plus channel "Daily" gives "Daily".
     */
    public String getFeedName() {
        return feed.getName().isEmpty() ? (channel != null ? channel.title : title) : feed.getName();
    }

}
