/*
 * Sends a visit through the RMI Recorder, then reads it back through a grabber and the sessions
 * model, and checks that unloading removes the session.
 */
package com.pelrozo.livetracker.server;

import com.pelrozo.livetracker.capture.Recorder;
import com.pelrozo.livetracker.mvc.model.ClientSessionsModel;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.rmi.Naming;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LTServerImplTest {
	@Test
	public void tracksPagesOverRmi() throws Exception {
		LTServerImpl server = new LTServerImpl();
		server.init();
		Recorder recorder = (Recorder) Naming.lookup("Recorder");
		PageInfoDTO info = new PageInfoDTO();
		info.sessionId = "s1";
		info.url = "/home";
		info.attributes.put("title", "Home");
		recorder.visitPage(info);
		assertEquals("Home", server.getDocInfoGrabber(server.getSession("s1").pageVisits.get(0)).getDocTitle());
		ClientSessionsModel model = new ClientSessionsModel();
		model.setServer(server);
		// Writing must not throw, so the model can be serialized after its server is set.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(model);
		assertEquals(server.getClientSessions(), model.execute(null, null));
		recorder.unloadPage(info);
		// The second unload finds no session and so does nothing.
		recorder.unloadPage(info);
		assertNull(server.getSession("s1"));
	}
}
