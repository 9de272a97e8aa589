/*
 * Serializable action that is given an LTServer through setServer and turns a wrapped request and
 * a response into a serializable result.
 */
package com.pelrozo.livetracker.mvc.core;

import com.pelrozo.livetracker.server.LTServer;

import java.io.Serializable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public interface LTAction extends Serializable {
	void setServer(LTServer ltServer);
	LTServer getServer();

	Serializable execute(LTRequest request, HttpServletResponse response) throws ServletException, LTException;
}
