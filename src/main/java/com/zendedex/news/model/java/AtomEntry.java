/*
 * Holds one Atom entry as parsed from XML; every field is optional, so any may be absent, and
 * unknown children are skipped because strict is false.
 */
package com.zendedex.news.model.java;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "entry", strict = false)
public class AtomEntry {

    @ElementList(inline = true, required = false)
    public List<AtomAuthor> author;

    @ElementList(inline = true, required = false)
    public List<AtomContributor> contributor;

    @ElementList(inline = true, required = false)
    public List<AtomLink> link;

    @Element(required = false)
    public String id;

    @Element(required = false)
    public String updated;

    @Element(required = false)
    public String published;

    @Element(required = false)
    public String title;

    /**
     * Takes only the text inside the content element, so attributes on that element are not kept.
     */
    @Path("content")
    @Text(required = false)
    public String content;

}
