// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_12313_ = of("entity.player.attack.crit");
	public static final SoundEvent f_12315_ = of("entity.player.attack.nodamage");
	public static final SoundEvent f_12316_ = of("entity.player.attack.strong");
	public static final SoundEvent f_12317_ = of("entity.player.attack.sweep");
	public static final SoundEvent f_11913_ = of("entity.generic.explode");

	private static SoundEvent of(String id) {
		// These are not registered here; Minecraft registers each sound event.
		return SoundEvent.m_262824_(new ResourceLocation(id));
	}
}
