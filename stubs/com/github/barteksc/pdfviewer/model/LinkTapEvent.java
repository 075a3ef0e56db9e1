/*
 * Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.model.LinkTapEvent (the library
 * is served by no registry). Only what the app uses: getLink. The stand-in PDFView creates it.
 */
package com.github.barteksc.pdfviewer.model;

import com.shockwave.pdfium.PdfDocument;

/** A tap on a link of the document. */
public class LinkTapEvent {

    private final PdfDocument.Link link;

    public LinkTapEvent(PdfDocument.Link link) {
        this.link = link;
    }

    public PdfDocument.Link getLink() {
        return link;
    }
}
