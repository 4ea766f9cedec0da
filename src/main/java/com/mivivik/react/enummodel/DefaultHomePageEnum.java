package com.mivivik.react.enummodel;


/**
 * The start pages a mobile-app user can choose, by the page type stored in mobile_app_default_page.
 */
public enum DefaultHomePageEnum {

	/**
	 * Page types start at 1, one above the ordinal; they are stored, so renumbering changes saved
	 * choices.
	 */
	DASHBOARD(1),
	MY_LISTING_PAGE(2),
	SUBMIT_PAGE(3),
	QUICK_TEMPLATE(4),
	ALL_TICKETS(5),
	MY_WORKGROUP(6),
	SLA_VIOLATED_LIST(7);

	private final int pageType;

	DefaultHomePageEnum(int pageType) {
		this.pageType = pageType;
	}

	public int getPageType() {
		return pageType;
	}
}
