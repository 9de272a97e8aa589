/*
 * Checked exception that the servlet turns into an HTTP 400 response.
 */
package com.pelrozo.livetracker.mvc.core;

public class LTException extends Exception {
}
