/*
 * Has getters only, so its fields are filled from the reply rather than through setters, and each
 * is null when the reply leaves it out. PicManager pairs an image address with a link address.
 */
package com.obdeno.childrenpalace.model;

import com.obdeno.childrenpalace.model.base.BaseModel;

import java.util.List;

/**
 * Launch ads (request 1026) and the address of the SMS code sender.
 */
public class QueryAdsList extends BaseModel {
	private static final long serialVersionUID = 1L;
	private String smsIp;
	private List<PicManager> picManagerList;

	public String getSmsIp() {
		return smsIp;
	}
	public List<PicManager> getPicManagerList() {
		return picManagerList;
	}

	public static class PicManager {
		private String picUrl;
		private String picLinkUrl;

		public String getPicUrl() {
			return picUrl;
		}
		public String getPicLinkUrl() {
			return picLinkUrl;
		}
	}
}
