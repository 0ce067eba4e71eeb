/*
 * Reads only the text of the title element inside the OPML head.
 */
package com.zendedex.news.model.java;

import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "", strict = false)
public class OPMLHeader {

    @Path(value = "title")
    @Text(required = false)
    public String title;

}
