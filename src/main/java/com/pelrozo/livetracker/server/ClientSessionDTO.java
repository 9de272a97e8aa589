/*
 * One session's page visits, in a list that can be iterated while visits change.
 */
package com.pelrozo.livetracker.server;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClientSessionDTO implements Serializable {
	public List<PageVisitDTO> pageVisits = new CopyOnWriteArrayList<>();
}
