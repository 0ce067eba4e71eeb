/*
 * Root of a parsed OPML document: an optional head for the title and a body for the outlines.
 */
package com.zendedex.news.model.java;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OPMLFile {

    @Element(required = false)
    public OPMLHeader head;

    @Element(required = false)
    public OPMLBody body;

}
