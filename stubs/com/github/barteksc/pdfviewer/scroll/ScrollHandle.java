/*
 * Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.scroll.ScrollHandle (the library
 * is served by no registry). The app only passes null for it, so no member is needed.
 */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
