/*
 * On each living-entity tick, a Sasuke NPC that is out of battle (if_battle 0) and has its susanoo
 * or amaterasu flag set queues a cleanup task with a delay of 20. That task reads the flags again,
 * because a battle may have started during the delay. It clears the susanoo progress flags and
 * cooldown, removes the susanoo timing effect, and runs particle and sound commands. It then hits
 * the entity it rides for 1000 damage and picks the texture from the held item. The amaterasu flag
 * is cleared on its own, with a sound.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SasukeCancelSusanooProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own level is passed as the world, so the damage source below is built from
		// that level's registry access.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * This overload takes no event, so code outside the event bus can call it; the event parameter
	 * is never read in the body.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The condition holds on every tick until the delayed task clears the flags, so up to
		// about 20 tasks can queue; the checks inside the task make every task after the first do
		// nothing.
		if (entity instanceof SasukeNPCEntity && (entity.getPersistentData().m_128459_("if_battle") == 0) && ((entity.getPersistentData().m_128459_("if_susanoo") == 1) || (entity.getPersistentData().m_128459_("get_amaterasu") == 1))) {
			NarutotoMod.queueServerWork(20, () -> {
				// This must be checked again at run time, since if_battle may have turned to 1 in
				// the 20-tick gap, and then the susanoo stays up.
				if ((entity.getPersistentData().m_128459_("if_susanoo") == 1) && (entity.getPersistentData().m_128459_("if_battle") == 0)) {
					// All stage flags and the cooldown go back to 0 together, so a later
					// activation does not start from a stage reached before.
					entity.getPersistentData().m_128347_("if_susanoo", 0);
					entity.getPersistentData().m_128347_("break_susanoo", 0);
					entity.getPersistentData().m_128347_("already_rib", 0);
					entity.getPersistentData().m_128347_("already_skeleton", 0);
					entity.getPersistentData().m_128347_("already_complete", 0);
					entity.getPersistentData().m_128347_("already_perfect", 0);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(NarutotoModMobEffects.SUSANOO_TIME.get());
					entity.getPersistentData().m_128347_("susanoo_cd", 0);
					{
						Entity _ent = entity;
						// The commands run only on the server side with a server present; the
						// source has permission level 4 and sits at the entity's position, so "~ ~
						// ~" is where Sasuke stands.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "particle narutoto:sasuke_susanoo_particle ~ ~ ~ 1 1 1 0.3 20 force");
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					// Whatever the NPC is riding takes 1000 damage, which removes the mount tied
					// to the susanoo.
					if (entity.m_20202_() != null)
						entity.m_20202_().m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
					// If the main hand holds the Chidori item, the Chidori texture is kept;
					// otherwise the plain texture is used. A non-living entity would count as
					// holding the empty stack.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.CHIDORI.get()) {
						if (entity instanceof SasukeNPCEntity animatable)
							animatable.setTexture("sasuke_uchiha_chidori");
					} else {
						if (entity instanceof SasukeNPCEntity animatable)
							animatable.setTexture("sasuke_uchiha");
					}
				}
				// This runs apart from the susanoo branch, so one task can clear both flags.
				if ((entity.getPersistentData().m_128459_("get_amaterasu") == 1) && (entity.getPersistentData().m_128459_("if_battle") == 0)) {
					entity.getPersistentData().m_128347_("get_amaterasu", 0);
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
				}
			});
		}
	}
}
