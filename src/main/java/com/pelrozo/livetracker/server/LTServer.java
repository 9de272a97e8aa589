/*
 * Server contract that records page visits and unloads, keeps client sessions reachable by session
 * id, and supplies a DocInfoGrabber for a page visit, with a settable grabber implementation
 * class.
 */
package com.pelrozo.livetracker.server;

import com.pelrozo.livetracker.capture.DocInfoGrabber;

import java.util.Map;

public interface LTServer {
	void visitPage(PageInfoDTO info);
	void unloadPage(PageInfoDTO info);

	Map<String, ClientSessionDTO> getClientSessions();
	void removeSession(String sessionId);

	ClientSessionDTO getSession(String sessionId);

	DocInfoGrabber getDocInfoGrabber(PageVisitDTO pageVisit);

	void setDocInfoGrabberClass(Class<? extends DocInfoGrabber> docInfoGrabberClass);

	Class<? extends DocInfoGrabber> getDocInfoGrabberClass();
}
