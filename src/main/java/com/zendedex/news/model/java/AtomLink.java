package com.zendedex.news.model.java;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * An Atom link element; only its href attribute is read. Left null when the attribute is absent.
 */
@Root(name = "link", strict = false)
public class AtomLink {

    @Attribute(name = "href", required = false)
    public String href;

}
