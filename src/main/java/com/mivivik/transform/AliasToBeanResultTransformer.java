package com.mivivik.transform;

import org.hibernate.query.TupleTransformer;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Turns each result row into a new instance of the result class, setting the bean property (or,
 * without a setter, the field) named by each column alias; numbers are converted to the property's
 * type. A row of one value that already is of the result class is returned as it is.
 */
public class AliasToBeanResultTransformer<T> implements TupleTransformer<T> {

	private final Class<T> resultClass;

	public AliasToBeanResultTransformer(Class<T> resultClass) {
		this.resultClass = resultClass;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T transformTuple(Object[] tuple, String[] aliases) {
		// A one-column query that already yields the result type, such as an entity, is passed
		// through without mapping.
		if (tuple.length == 1 && resultClass.isInstance(tuple[0])) {
			return (T) tuple[0];
		}
		T result = BeanUtils.instantiateClass(resultClass);
		BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(result);
		// Created only when some alias has no writable bean property.
		DirectFieldAccessor fields = null;
		for (int i = 0; i < aliases.length; i++) {
			String alias = aliases[i];
			// A column without an alias is dropped.
			if (alias == null) {
				continue;
			}
			if (bean.isWritableProperty(alias)) {
				bean.setPropertyValue(alias, tuple[i]);
			} else {
				if (fields == null) {
					fields = new DirectFieldAccessor(result);
				}
				// Throws when the alias matches neither a setter nor a field.
				fields.setPropertyValue(alias, tuple[i]);
			}
		}
		return result;
	}
}
