/*
 * One recorded visit, wrapping the page info that was reported for it.
 */
package com.pelrozo.livetracker.server;

import java.io.Serializable;

public class PageVisitDTO implements Serializable {
	public PageInfoDTO pageInfo;
}
