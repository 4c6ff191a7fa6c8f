package com.obdeno.childrenpalace.util;

import java.lang.reflect.Field;
import java.util.Map;

public class MapToBeanUtil {

	/**
	 * Copies each entry of map into the bean's String property named by the key: through its setter
	 * (setKey), else straight into the field of that name. Keys the bean lacks are skipped.
	 * Returns the bean.
	 */
	public static Object toJavaBean(Object bean, Map<String, String> map) {
		for (Map.Entry<String, String> e : map.entrySet()) {
			String key = e.getKey();
			if (key == null || key.isEmpty()) {
				continue;
			}
			try {
				bean.getClass().getMethod("set" + Character.toUpperCase(key.charAt(0)) + key.substring(1), String.class)
						.invoke(bean, e.getValue());
			} catch (NoSuchMethodException noSetter) {
				setField(bean, key, e.getValue());
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException(ex);
			}
		}
		return bean;
	}

	private static void setField(Object bean, String name, String value) {
		for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				if (f.getType() == String.class) {
					f.setAccessible(true);
					f.set(bean, value);
				}
				return;
			} catch (NoSuchFieldException next) {
				// look in the superclass
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
		}
	}
}
