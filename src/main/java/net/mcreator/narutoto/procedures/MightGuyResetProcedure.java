/*
 * Whenever a MightGuyNPCEntity joins a level, this resets its combat state. On the server it adds
 * a long effect at amplifier 3. On either side it zeroes the same eight persistent-data keys each
 * time (jump, timing, four cooldowns, asa_kujaku and attack_range) and restores the might_guy
 * texture. eight_gates and if_battle are not among the keys written here. The public execute
 * overload runs the same reset without an event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MightGuyNPCEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MightGuyResetProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof MightGuyNPCEntity) {
			// The effect length of 999999 keeps it active for practically the whole life of the
			// entity; amplifier 3 here is one above the level 2 that the gates-cancel task
			// reapplies.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			{
				// These writes have no client-side check, so they run on both sides, while the
				// effect above is added only on the server.
				double _setval = 0;
				entity.getPersistentData().m_128347_("if_jump", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("stop_sametime", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("konoha_senpu_cd", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("asa_kujaku_cd", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("asa_kujaku", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("ura_renge_cd", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("hirudora_cd", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("attack_range", _setval);
			}
			// The texture is reset last, so any earlier texture, such as a gates one, does not
			// carry over once the entity joins a level again.
			if (entity instanceof MightGuyNPCEntity animatable)
				animatable.setTexture("might_guy");
		}
	}
}
