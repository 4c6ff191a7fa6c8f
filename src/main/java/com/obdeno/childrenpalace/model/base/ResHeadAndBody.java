package com.obdeno.childrenpalace.model.base;

/**
 * A parsed reply: {"header":{retStatus, retMessage, configurationVersion}, "body":{..}}. The body
 * is an instance of the response class the request named, or null when it named none.
 */
public class ResHeadAndBody {
	private ResHead header;
	private Object body;

	public ResHeadAndBody(ResHead header, Object body) {
		this.header = header;
		this.body = body;
	}

	public ResHead getHeader() {
		return header;
	}
	public Object getBody() {
		return body;
	}

	public static class ResHead {
		/** 0 means success. */
		private int retStatus;
		private String retMessage;
		private String configurationVersion;

		public int getRetStatus() {
			return retStatus;
		}
		public String getRetMessage() {
			return retMessage;
		}
		public String getConfigurationVersion() {
			return configurationVersion;
		}
	}
}
