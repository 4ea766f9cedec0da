package com.mivivik.itsm.event.model;

/**
 * Form part of an event: the form template to fill and the folder the generated form goes to.
 */
public class FormContext {

	/**
	 * Either field may be null. NotifyEvent passes both unchanged to the PDF generator.
	 */
	private Integer templateId;
	private String attachmentURL;

	public Integer getTemplateId() {
		return templateId;
	}

	public String getAttachmentURL() {
		return attachmentURL;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private final FormContext c = new FormContext();

		public Builder withTemplateId(Integer templateId) {
			c.templateId = templateId;
			return this;
		}

		public Builder withAttachmentURL(String attachmentURL) {
			c.attachmentURL = attachmentURL;
			return this;
		}

		/**
		 * Returns the builder's single instance, so building twice yields the same object.
		 */
		public FormContext build() {
			return c;
		}
	}
}
