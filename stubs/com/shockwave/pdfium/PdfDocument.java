/*
 * Stand-in for PdfiumAndroid's com.shockwave.pdfium.PdfDocument (served by no registry; it comes
 * with the barteksc PDF viewer). Only its nested Link, whose getUri the app calls.
 */
package com.shockwave.pdfium;

public class PdfDocument {

    /** A link found in a document: the address it points to. */
    public static class Link {

        private final String uri;

        public Link(String uri) {
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }
    }
}
