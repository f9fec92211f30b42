/*
 * When a GoremuEntity joins a level, a task is scheduled one tick later. If the entity then has an
 * owner, the task ties it to that owner and scales its stats from the owner's player variables.
 * The Forge event handler and the public overload both lead into the private execute, which gets
 * either the event or null. The task stores the owner's UUID string, applies a short effect and
 * runs two server commands that set base max health and attack damage. It then sets health to the
 * new maximum.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.GoremuEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GoremuSpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GoremuEntity) {
			// Work runs one server tick later, so the owner check below sees the entity's state at
			// that tick rather than at join time; nothing happens unless an owner is present then.
			NarutotoMod.queueServerWork(1, () -> {
				if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) != null) {
					// The owner's UUID string is stored under "rasen_owner" in the entity's
					// persistent data.
					entity.getPersistentData().m_128359_("rasen_owner", (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).m_20149_());
					// A 10-tick effect at amplifier 200, not ambient and without visible
					// particles, applied only on the server side.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 200, false, false));
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// The command runs as the entity at its own position with permission
							// level 4, so @s is the Goremu itself. Base max health = owner's
							// attribute_ninjutsu + 40 + earth_skilled; for example, ninjutsu 10
							// and earth 5 give 10 + 40 + 5 = 55.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
									_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent),
									("attribute @s minecraft:generic.max_health base set "
											+ (((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null)
													.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new NarutotoModVariables.PlayerVariables()))
															.attribute_ninjutsu
													+ 40.0
													+ ((entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_269323_() : null)
															.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled)));
						}
					}
					{
						// Base attack damage = 1 + attribute_ninjutsu / 10 + earth_skilled; with
						// ninjutsu 10 and earth 5 that is 1 + 1 + 5 = 7.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
									_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent),
									("attribute @s minecraft:generic.attack_damage base set "
											+ (1.0
													+ ((entity instanceof TamableAnimal _tamIsTame
															? _tamIsTame.m_269323_()
															: null)
																	.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu
															/ 10.0
													+ ((entity instanceof TamableAnimal _tamOwner
															? _tamOwner.m_269323_()
															: null)
																	.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled)));
					}
					// This must come after the max-health command so the health set here uses the
					// raised maximum, not the earlier one.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
				}
			});
		}
	}
}
