/*
 * Maps an outline nested one level inside another; it carries the same attributes as OPMLItem but
 * no children, so anything nested below it is ignored during parsing.
 */
package com.zendedex.news.model.java;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "outline", strict = false)
public class OPMLSubItem implements OPMLOutline {

    @Attribute(name = "text", required = false)
    public String text;

    @Attribute(name = "title", required = false)
    public String title;

    @Attribute(name = "type", required = false)
    public String type;

    /**
     * Holds null when the xmlUrl attribute is missing.
     */
    @Attribute(name = "xmlUrl", required = false)
    public String xmlUrl;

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
