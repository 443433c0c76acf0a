// Stand-in for the DeltaDNA SDK (stubs/: no registry here serves it), written from the agent's calls.
package com.deltadna.android.sdk.helpers;

// thrown by calls that need a started SDK
public class NotStartedException extends Exception {

	public NotStartedException() {
		super("DeltaDNA SDK has not been started");
	}
}
