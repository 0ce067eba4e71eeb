/*
 * Maps one RSS item and picks a display title from it, falling back to the description when no
 * title element is present.
 */
package com.zendedex.news.model.java;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "item", strict = false)
public class RssItem {

    /**
     * Every title child is collected here, but getTitle uses only the first.
     */
    @ElementList(entry = "title", inline = true, required = false)
    public ArrayList<String> title;

    @Path("description")
    @Text(required = false)
    public String description;

    @Path("author")
    @Text(required = false)
    public String author;

    @Path("link")
    @Text(required = false)
    public String link;

    @Path("creator")
    @Text(required = false)
    public String creator;

    @Element(required = false)
    public String pubDate;

    @Element(required = false)
    public String date;

    @Path(value = "source")
    @Text(required = false)
    public String source;

    @Path("credit")
    @Text(required = false)
    public String credit;

    /**
     * Returns the first title trimmed, else the untrimmed description, else an empty string; e.g.
     * titles [" Hi ", "Hey"] give "Hi", and no titles with description "Body" gives "Body".
     */
    public String getTitle() {
        if (title != null && !title.isEmpty()) {
            return title.get(0).trim();
        } else if (description != null && !description.isEmpty()) {
            return description;
        } else {
            return "";
        }
    }

}
