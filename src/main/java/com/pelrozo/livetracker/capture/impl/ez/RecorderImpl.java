/*
 * Forwards each page visit and unload report, unchanged, to the LTServer given at construction, so
 * remote callers reach the server only through this object.
 */
package com.pelrozo.livetracker.capture.impl.ez;

import com.pelrozo.livetracker.capture.Recorder;
import com.pelrozo.livetracker.server.LTServer;
import com.pelrozo.livetracker.server.PageInfoDTO;

import java.rmi.RemoteException;

public class RecorderImpl implements Recorder {
	private LTServer ltServer;

	/**
	 * The server is stored as given; if it is null, both forwarding methods throw
	 * NullPointerException.
	 */
	public RecorderImpl(LTServer ltServer) {
		this.ltServer = ltServer;
	}

	public void visitPage(PageInfoDTO pageInfo) throws RemoteException {
		ltServer.visitPage(pageInfo);
	}

	public void unloadPage(PageInfoDTO pageInfo) throws RemoteException {
		ltServer.unloadPage(pageInfo);
	}
}
