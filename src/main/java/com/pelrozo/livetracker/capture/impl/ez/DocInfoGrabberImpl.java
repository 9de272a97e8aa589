/*
 * Answers document questions from the attribute map of the visit set through setPageVisit, which
 * must be called before any lookup.
 */
package com.pelrozo.livetracker.capture.impl.ez;

import com.pelrozo.livetracker.capture.DocInfoGrabber;
import com.pelrozo.livetracker.server.PageVisitDTO;

public class DocInfoGrabberImpl implements DocInfoGrabber {
	private PageVisitDTO pageVisit;

	public String getDocTitle() {
		return getAttribute("title");
	}

	public String getAttribute(String name) {
		// Returns null when the page reported no attribute under that name.
		return pageVisit.pageInfo.attributes.get(name);
	}

	public void setPageVisit(PageVisitDTO pageVisit) {
		this.pageVisit = pageVisit;
	}

	public PageVisitDTO getPageVisit() {
		return pageVisit;
	}
}
