/*
 * Stand-in for PdfiumAndroid's com.shockwave.pdfium.PdfDocument (served by no registry; it comes
 * with the barteksc PDF viewer). Only its nested Link, whose getUri and getDestPageIdx the app
 * calls.
 */
package com.shockwave.pdfium;

public class PdfDocument {

    /** A link found in a document: the address it points to, or the page it jumps to. */
    public static class Link {

        private final String uri;
        private final Integer destPageIdx;

        public Link(String uri) {
            this(uri, null);
        }

        public Link(String uri, Integer destPageIdx) {
            this.uri = uri;
            this.destPageIdx = destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        /** Zero-based page an internal link points to; null for a link to an address. */
        public Integer getDestPageIdx() {
            return destPageIdx;
        }
    }
}
