/*
 * Action that returns every tracked client session to the HTTP caller.
 */
package com.pelrozo.livetracker.mvc.model;

import com.pelrozo.livetracker.mvc.core.LTRequest;

import java.io.Serializable;
import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

public class ClientSessionsModel extends BaseModel {
	public Serializable execute(LTRequest request, HttpServletResponse response) {
		// The copy fixes which sessions are returned, but the session objects stay shared.
		return new HashMap<>(ltServer.getClientSessions());
	}
}
