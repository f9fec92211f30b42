package net.mcreator.narutoto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Gentle fist stance: a toggle kept in the persistent "juken" value (1 on, 0 off); while on, the hyuga attack procedures
 * treat the player's hits as juken hits. The action bar says which.
 */
public class JukenJutsuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("juken") == 1) {
			entity.getPersistentData().m_128347_("juken", 0);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.juken_off").getString()), true);
		} else {
			entity.getPersistentData().m_128347_("juken", 1);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.juken_on").getString()), true);
		}
	}
}
