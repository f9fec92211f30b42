// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.capabilities.CapabilityToken: names a capability's type through an anonymous subclass's type argument.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		if (t instanceof ParameterizedType p)
			t = p.getRawType();
		return t instanceof Class<?> c ? c.getName() : t.getTypeName();
	}
}
