// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.capabilities.AutoRegisterCapability: marks a capability type that registers itself.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoRegisterCapability {
}
