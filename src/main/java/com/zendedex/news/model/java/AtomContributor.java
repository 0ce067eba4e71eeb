/*
 * Maps an Atom contributor element; all name children are gathered into the name list in order.
 */
package com.zendedex.news.model.java;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "contributor", strict = false)
public class AtomContributor {

    @ElementList(inline = true, entry = "name", required = false)
    public List<String> name;

}
