package net.zalroren.readability4j.extended.processor;

import net.zalroren.readability4j.processor.Postprocessor;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Extends base Postprocessor class to allow for customizing relative uri resolution.
 *
 * Uses the href of the document's base element as path base, falling back to the given pathBase
 * when no base element is present.
 */
public final class PostprocessorExtended extends Postprocessor {
    /**
     * Only the first base element in the document head is consulted; any later ones are ignored.
     */
    @Override
    public final void fixRelativeUris(Document articleContent, Element originalContent, String scheme,
                                   String prePath, String pathBase) {

        Element baseElement = null;
        Elements elements = articleContent.head().select("base");

        if (!elements.isEmpty()) {
            baseElement = elements.get(0);
        }

        String baseUri = null;
        if(baseElement != null && baseElement.hasAttr("href")){
            baseUri = baseElement.attr("href");
        }

        // A base element's href takes precedence over the pathBase passed in by the caller.
        if(baseUri != null) {
            super.fixRelativeUris(articleContent, originalContent, scheme, prePath, baseUri);
        } else {
            super.fixRelativeUris(articleContent, originalContent, scheme, prePath, pathBase);
        }
    }
}
