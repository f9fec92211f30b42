/*
 * Cancels Amaterasu for an entity on request. When get_amaterasu is 1 it clears the flag, plays
 * the extinguish sound and tells a player text.jiraiya_cancel_amaterasu; otherwise it only tells a
 * player text.jiraiya_no_amaterasu. In both cases a Player first has m_6915_ called.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class JiraiyaCancelAmaterasuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("get_amaterasu") == 1) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			entity.getPersistentData().m_128347_("get_amaterasu", 0);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.generic.extinguish_fire")), SoundSource.PLAYERS, 2.5F, 1.0F);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.jiraiya_cancel_amaterasu").getString()), false);
		} else {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.jiraiya_no_amaterasu").getString()), false);
		}
	}
}
