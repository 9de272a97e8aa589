/*
 * Wraps a servlet request and fixes one timestamp for it.
 */
package com.pelrozo.livetracker.mvc.core;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class LTRequest extends HttpServletRequestWrapper {
	/**
	 * Taken once when the wrapper is built, so every currentTimeMillis call for this request
	 * returns the same value.
	 */
	private long currentTime = System.currentTimeMillis();

	public LTRequest(HttpServletRequest request) {
		super(request);
	}

	public long currentTimeMillis() {
		return currentTime;
	}
}
