package com.zendedex.stubs

import java.io.StringWriter
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.xml.stream.XMLOutputFactory
import javax.xml.stream.XMLStreamWriter

// What the feed stand-ins share to write their RSS and Atom documents.

/** RFC 822 dates, as RSS's pubDate and lastBuildDate carry them. */
internal val rfc822: DateTimeFormatter = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC)

/** A UTF-8 XML document with what [write] puts in it. */
internal fun xml(write: XMLStreamWriter.() -> Unit): String {
    val out = StringWriter()
    XMLOutputFactory.newInstance().createXMLStreamWriter(out).run {
        writeStartDocument("UTF-8", "1.0")
        write()
        writeEndDocument()
        close()
    }
    return out.toString()
}

internal fun XMLStreamWriter.element(name: String, text: String) {
    writeStartElement(name)
    writeCharacters(text)
    writeEndElement()
}
