/*
 * Reads a document's title and named attributes, and holds the page visit they belong to.
 */
package com.pelrozo.livetracker.capture;

import com.pelrozo.livetracker.server.PageVisitDTO;

public interface DocInfoGrabber {
	String getDocTitle();
	String getAttribute(String name);

	void setPageVisit(PageVisitDTO pageVisit);

	PageVisitDTO getPageVisit();
}
