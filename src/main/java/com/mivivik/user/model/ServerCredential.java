package com.mivivik.user.model;

/**
 * Host and bind credentials of one directory server (the primary server of an import
 * configuration or one of its secondary servers). The password is held as stored: AES-encrypted
 * for local jobs, Base64-encoded for cloud connector jobs.
 */
public class ServerCredential {
	private String adHostName;
	private String adUserName;
	/**
	 * Held encrypted or encoded as stored, so it must be decoded according to the job type before
	 * binding.
	 */
	private String adPassword;
	private String adDomainName;

	public ServerCredential() {
	}

	public ServerCredential(String adHostName, String adUserName, String adPassword, String adDomainName) {
		this.adHostName = adHostName;
		this.adUserName = adUserName;
		this.adPassword = adPassword;
		this.adDomainName = adDomainName;
	}

	public String getAdHostName() {
		return adHostName;
	}

	public void setAdHostName(String adHostName) {
		this.adHostName = adHostName;
	}

	public String getAdUserName() {
		return adUserName;
	}

	public void setAdUserName(String adUserName) {
		this.adUserName = adUserName;
	}

	public String getAdPassword() {
		return adPassword;
	}

	public void setAdPassword(String adPassword) {
		this.adPassword = adPassword;
	}

	public String getAdDomainName() {
		return adDomainName;
	}

	public void setAdDomainName(String adDomainName) {
		this.adDomainName = adDomainName;
	}

	@Override
	public String toString() {
		// adPassword is left out so that logging this object never prints the stored password.
		return "ServerCredential{adHostName=" + adHostName + ", adUserName=" + adUserName + ", adDomainName="
				+ adDomainName + "}";
	}
}
