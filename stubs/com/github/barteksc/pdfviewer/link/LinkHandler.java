/*
 * Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.link.LinkHandler (the library is
 * served by no registry). The one callback the app implements (as a lambda).
 */
package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public interface LinkHandler {

    void handleLinkEvent(LinkTapEvent event);
}
