/*
 * Tracks page visits per client session. At init an RMI Recorder is exported and given this
 * server, which then keeps clientSessions current through visitPage and unloadPage. HTTP requests
 * under /lt/ name a class in the mvc.model package; service instantiates it, hands it this server
 * and writes its result back with Java serialization. A session is created on its first visit and
 * dropped once its last page unloads.
 */
package com.pelrozo.livetracker.server;

import com.pelrozo.livetracker.capture.DocInfoGrabber;
import com.pelrozo.livetracker.capture.impl.ez.DocInfoGrabberImpl;
import com.pelrozo.livetracker.capture.impl.ez.RecorderImpl;
import com.pelrozo.livetracker.mvc.core.LTAction;
import com.pelrozo.livetracker.mvc.core.LTException;
import com.pelrozo.livetracker.mvc.core.LTRequest;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet(urlPatterns = "/lt/*", loadOnStartup = 1)
public class LTServerImpl extends HttpServlet implements LTServer {
	private Map<String, ClientSessionDTO> clientSessions = new ConcurrentHashMap<>();

	private Class<? extends DocInfoGrabber> docInfoGrabberClass = DocInfoGrabberImpl.class;

	public void init() throws ServletException {
		try {
			// Creates the RMI registry on the default port 1099 and binds the exported recorder
			// under the name "Recorder".
			LocateRegistry.createRegistry(Registry.REGISTRY_PORT).rebind("Recorder", UnicastRemoteObject.exportObject(new RecorderImpl(this), 0));
		} catch (IOException e) {
			throw new ServletException(e);
		}
	}

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		Serializable result;
		try {
			// A request to /lt/ClientSessionsModel loads mvc.model.ClientSessionsModel, since
			// substring(1) drops the leading slash.
			LTAction action = (LTAction) Class.forName("com.pelrozo.livetracker.mvc.model." + request.getPathInfo().substring(1)).newInstance();
			action.setServer(this);
			result = action.execute(new LTRequest(request), response);
		} catch (ReflectiveOperationException e) {
			// An unknown class name ends here as a 404.
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		} catch (LTException e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// Reached only after a successful action; closing the stream completes the response body.
		try (ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream())) {
			out.writeObject(result);
		}
	}

	public void visitPage(PageInfoDTO info) {
		PageVisitDTO pageVisit = new PageVisitDTO();
		pageVisit.pageInfo = info;
		// computeIfAbsent creates the session atomically on its first visit, so concurrent first
		// visits share one session.
		clientSessions.computeIfAbsent(info.sessionId, id -> new ClientSessionDTO()).pageVisits.add(pageVisit);
	}

	public void unloadPage(PageInfoDTO info) {
		ClientSessionDTO session = getSession(info.sessionId);
		if (session != null) {
			// Drops every visit with this URL, so two open copies of one page both go; each stored
			// visit needs a non-null url.
			session.pageVisits.removeIf(pageVisit -> pageVisit.pageInfo.url.equals(info.url));
			// An emptied session is removed, so a later visit with that id starts a new one.
			if (session.pageVisits.isEmpty()) {
				removeSession(info.sessionId);
			}
		}
	}

	public Map<String, ClientSessionDTO> getClientSessions() {
		return clientSessions;
	}

	public void removeSession(String sessionId) {
		clientSessions.remove(sessionId);
	}

	public ClientSessionDTO getSession(String sessionId) {
		return clientSessions.get(sessionId);
	}

	public DocInfoGrabber getDocInfoGrabber(PageVisitDTO pageVisit) {
		try {
			// Builds a new grabber on each call, so each one holds only its own visit; the class
			// needs a public no-argument constructor.
			DocInfoGrabber docInfoGrabber = docInfoGrabberClass.newInstance();
			docInfoGrabber.setPageVisit(pageVisit);
			return docInfoGrabber;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setDocInfoGrabberClass(Class<? extends DocInfoGrabber> docInfoGrabberClass) {
		this.docInfoGrabberClass = docInfoGrabberClass;
	}

	public Class<? extends DocInfoGrabber> getDocInfoGrabberClass() {
		return docInfoGrabberClass;
	}
}
