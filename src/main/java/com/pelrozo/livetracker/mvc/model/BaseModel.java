/*
 * Base for actions: keeps the server passed to setServer and a logger, and leaves execute to each
 * subclass.
 */
package com.pelrozo.livetracker.mvc.model;

import com.pelrozo.livetracker.mvc.core.LTAction;
import com.pelrozo.livetracker.mvc.core.LTException;
import com.pelrozo.livetracker.mvc.core.LTRequest;
import com.pelrozo.livetracker.server.LTServer;

import java.io.Serializable;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public abstract class BaseModel implements LTAction {

	/**
	 * Transient, so the server is not written out when an action is serialized; a deserialized
	 * action has null here until setServer is called again.
	 */
	protected transient LTServer ltServer;
	/**
	 * getClass() gives the runtime subclass, so each concrete action logs under its own class
	 * name.
	 */
	protected transient Logger _logger = Logger.getLogger(getClass().getName());

	public abstract Serializable execute(LTRequest request, HttpServletResponse response) throws ServletException, LTException;

	public void setServer(LTServer ltServer) {
		this.ltServer = ltServer;
	}

	public LTServer getServer() {
		return ltServer;
	}

}
