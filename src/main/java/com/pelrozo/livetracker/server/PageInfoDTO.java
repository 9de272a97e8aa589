/*
 * Page data a client reports: its session id, its URL and its named attributes, such as the title.
 */
package com.pelrozo.livetracker.server;

import java.io.Serializable;
import java.util.HashMap;

public class PageInfoDTO implements Serializable {
	public String sessionId;
	public String url;
	public HashMap<String, String> attributes = new HashMap<>();
}
