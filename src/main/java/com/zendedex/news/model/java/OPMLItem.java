/*
 * Maps a top-level OPML outline, which may hold child outlines or carry a feed xmlUrl; the getters
 * expose it through OPMLOutline, the same as OPMLSubItem.
 */
package com.zendedex.news.model.java;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "outline", strict = false)
public class OPMLItem implements OPMLOutline {

    @Attribute(name = "text", required = false)
    public String text;

    @Attribute(name = "title", required = false)
    public String title;

    @Attribute(name = "type", required = false)
    public String type;

    @Attribute(name = "xmlUrl", required = false)
    public String xmlUrl;

    /**
     * Children are read as OPMLSubItem, which has no outline list of its own, so outlines nested
     * deeper than this level are skipped.
     */
    @ElementList(inline = true, required = false)
    public List<OPMLSubItem> outline;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getXmlUrl() {
        return xmlUrl;
    }

}
