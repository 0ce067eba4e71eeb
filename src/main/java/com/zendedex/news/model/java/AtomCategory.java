/*
 * Maps a category element, keeping only its term attribute and ignoring the rest.
 */
package com.zendedex.news.model.java;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "category", strict = false)
public class AtomCategory {

    @Attribute(name = "term", required = false)
    public String term;

}
