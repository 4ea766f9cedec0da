package com.mivivik.util;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtilsBean;

/**
 * Bean property access that fills a dotted property path (e.g. "workGroup.name") on a bean, creating each
 * missing bean on the way, and turns a setting text into the value type a fixed field names.
 */
public class ImsPropertyUtilsBean extends PropertyUtilsBean {

	private static final ImsPropertyUtilsBean INSTANCE = new ImsPropertyUtilsBean();

	public static ImsPropertyUtilsBean getInstance() {
		return INSTANCE;
	}

	/**
	 * Sets the nested property; a null bean along the path is replaced by a new one (no-argument constructor).
	 */
	public void initSetProperty(Object bean, String path, Object value)
			throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// Every segment goes to getSimpleProperty, so each must be a plain property name.
		String[] names = path.split("\\.");
		Object current = bean;
		for (int i = 0; i < names.length - 1; i++) {
			Object next = getSimpleProperty(current, names[i]);
			if (next == null) {
				try {
					// The declared type needs a no-argument constructor; an abstract type or an
					// interface fails here.
					next = getPropertyType(current, names[i]).getDeclaredConstructor().newInstance();
				} catch (InstantiationException e) {
					throw new InvocationTargetException(e);
				}
				// The new bean is attached before descending, so it stays even if a later segment
				// fails.
				setSimpleProperty(current, names[i], next);
			}
			current = next;
		}
		setSimpleProperty(current, names[names.length - 1], value);
	}

	/**
	 * The value as the named type: "Integer" gives an Integer, any other type the text itself.
	 */
	public Object getTypeObject(String type, String value) {
		// Case-sensitive match; with type "Integer" a null or non-numeric value throws
		// NumberFormatException.
		return "Integer".equals(type) ? Integer.valueOf(value) : value;
	}
}
