/*
 * Remote RMI contract for reporting that a page was visited or unloaded; each call may throw
 * RemoteException.
 */
package com.pelrozo.livetracker.capture;

import com.pelrozo.livetracker.server.PageInfoDTO;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Recorder extends Remote {
	void visitPage(PageInfoDTO pageInfo) throws RemoteException;
	void unloadPage(PageInfoDTO pageInfo) throws RemoteException;
}
