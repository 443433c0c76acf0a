// Stand-in for the DeltaDNA SDK (stubs/: no registry here serves it), written from the agent's calls.
package com.deltadna.android.sdk.helpers;

import java.util.Locale;

public final class ClientInfo {

	private ClientInfo() {
	}

	// the default locale as language_COUNTRY, e.g. en_US
	public static String locale() {
		return Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
	}
}
