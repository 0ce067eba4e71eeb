/*
 * Holds the top-level outline elements of an OPML body, in document order.
 */
package com.zendedex.news.model.java;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "", strict = false)
public class OPMLBody {

    @ElementList(inline = true, required = false)
    public List<OPMLItem> outline;

}
