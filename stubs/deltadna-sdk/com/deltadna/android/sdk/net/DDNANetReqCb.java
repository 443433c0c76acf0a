// Stand-in for the DeltaDNA SDK (stubs/: no registry here serves it), written from the agent's calls.
package com.deltadna.android.sdk.net;

// called back from the SDK's network thread
public interface DDNANetReqCb {

	void done(DDNANetReq request);

	void progress(DDNANetReq request);

	void failed(DDNANetReq request);
}
